package com.huawei.hms.network.file;

public final class R {
    private R() {
    }

    public static final class array {

        public static int huawei_module_network_services;

        private array() {
        }

        static {
            huawei_module_network_services = 2130903042;
        }
    }

    public static final class string {

        public static int aimodule_exclude_domain;

        public static int networkkit_httpdns_domain;

        public static int spec_ip_0;

        public static int spec_ip_1;

        public static int spec_ip_2;

        private string() {
        }

        static {
            aimodule_exclude_domain = 2132017292;
            networkkit_httpdns_domain = 2132017953;
            spec_ip_0 = 2132018141;
            spec_ip_1 = 2132018142;
            spec_ip_2 = 2132018143;
        }
    }
}
