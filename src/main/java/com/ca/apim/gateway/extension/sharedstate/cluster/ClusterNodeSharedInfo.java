/*
 * Read-only view of one cluster node: its identifier, name and last update timestamp.
 */
package com.ca.apim.gateway.extension.sharedstate.cluster;

public interface ClusterNodeSharedInfo {

    String getNodeIdentifier();

    String getName();

    long getLastUpdateTimeStamp();

}
