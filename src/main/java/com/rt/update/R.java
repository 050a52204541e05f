package com.rt.update;

public final class R {

    private R() {
    }

    public static final class xml {
        public static final int provider_paths = 2131689472;

        private xml() {
        }
    }
}
