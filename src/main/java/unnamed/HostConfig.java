package unnamed;

    public final class HostConfig {

        private static String host;

        public static String getHost() {
            return host;
        }

        public static void setHost(String host) {
            if (host != null) {
                HostConfig.host = host;
                SdkPreferences.putString2("PREFS_HOST_HTTPS", HostConfig.host);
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
