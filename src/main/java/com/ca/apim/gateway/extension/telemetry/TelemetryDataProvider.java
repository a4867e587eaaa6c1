package com.ca.apim.gateway.extension.telemetry;

import com.ca.apim.gateway.extension.Extension;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for the telemetry data provider.  This provider needs to be able supply these fields needed to create a telemetry doc.
 */
public interface TelemetryDataProvider extends Extension {

    /**
     * Returns the Site ID
     *
     * @return The SiteId
     */
    @NotNull
    String getSiteId();

    /**
     * Returns the chargeback ID.   Will return 0 if no chargeback ID is set
     *
     * @return the chargeback ID
     */
    @NotNull
    String getChargebackId();

    /**
     * Returns the domain name.  Will return "" if no domain name is set
     *
     * @return The domain name
     */
    @NotNull
    String getDomainName();

    /**
     * Returns the sku description
     */
    @NotNull
    String getSkuDescription();

    /**
     * Returns the product SKU
     *
     * @return the product SKU if it exists.
     */
    @NotNull
    String getProductSku();

    /**
     * Returns the product version
     *
     * @return the product version
     */
    @NotNull
    String getProductVersion();

    /**
     * Returns 0 if PLA is disabled
     * returns 1 if PLA is enabled with 16 Char Site ID
     * returns 2 if PLA is enabled with 1-15 Char Site ID
     *
     * @return status code of if PLA is enabled or not
     */
    int isPlaEnabled();

    /**
     * Returns the instance ID
     */
    @NotNull
    String getInstanceId();

    /**
     * Returns the date and time.  This will be down to the millisecond.
     */
    @NotNull
    String getDateCollected();

    /**
     * Returns the usage metric
     */
    @NotNull
    Number getUsageMetric();

    @NotNull
    Map<String, Object> getExtraDataMap();

}
