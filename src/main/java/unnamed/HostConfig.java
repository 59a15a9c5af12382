/*
 * Holds the server host for the SDK. getHost lets a non-empty wordcup.server system property
 * override the host, adding a trailing slash when it is missing. setHost stores any non-null host
 * in preferences under PREFS_HOST_HTTPS and drops the cached value. getHttpsHost reads that
 * preference once and falls back to a built-in default, and getHttpHost derives the plain-http
 * form from it.
 */
package unnamed;

    public final class HostConfig {

        private static String host;

        public static String getHost() {
            // With the system property wordcup.server set (e.g. http://127.0.0.1:8080), the host
            // setting points there, for https and http alike.
            String server = System.getProperty("wordcup.server");
            if (server != null && !server.isEmpty()) {
                String serverHost = server.endsWith("/") ? server : server + "/";
                // Comparing with the current host means the preference is rewritten only when the
                // property value differs from it.
                if (!serverHost.equals(host)) {
                    setHost(serverHost);
                }
            }
            return host;
        }

        public static void setHost(String host) {
            if (host != null) {
                HostConfig.host = host;
                SdkPreferences.putString("PREFS_HOST_HTTPS", HostConfig.host);
                // force the next lookup to re-read the stored host
                cachedHost = null;
            }
        }

        private static String cachedHost;

        public static String getHttpsHost() {
            if (cachedHost == null) {
                cachedHost = SdkPreferences.getStringOrDefault("PREFS_HOST_HTTPS",
                        "https://api.store.example/");
            }
            return cachedHost;
        }

        public static String getHttpHost() {
            return getHttpsHost().replaceFirst("https", "http");
        }
    }
