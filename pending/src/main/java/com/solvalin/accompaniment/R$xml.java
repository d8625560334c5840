package com.solvalin.accompaniment;

public final class R$xml {
    /**
     * XML resource ids, each a lookup key for the named xml file.
     */
    public static int filepaths = 2132017152;
    public static int network_security_config = 2132017154;

    private R$xml() {
    }
}
