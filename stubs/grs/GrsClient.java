package grs;

/**
 * Stand-in for Huawei's GRS (global route selection) client, which no registry serves: it looks up
 * the URL of a Huawei service for a country. No such service is reachable here, so every lookup
 * gives an empty URL.
 */
public final class GrsClient {
    private GrsClient() {
    }

    public static String getServiceUrl(String country, String serviceName, String key) {
        return "";
    }

    public static String resolveUrl(android.content.Context context, String appId, String key) {
        return "";
    }
}
