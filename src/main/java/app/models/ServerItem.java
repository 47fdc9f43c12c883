package app.models;

/** An app kept out of the VPN tunnel. */
public class ServerItem {
    /**
     * Compared as a package name such as "com.example.streaming".
     */
    public String packageName;
}
