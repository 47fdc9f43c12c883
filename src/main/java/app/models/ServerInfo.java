package app.models;

/** A VPN server, as the API lists it and the Servers table stores it. */
public class ServerInfo {
    /**
     * id is parsed from the API's string and is the key the Servers table is looked up by, as in
     * serverExists(7).
     */
    public int id;
    public String name;
    public String serverIP;
    public String countryCode;
    public String country;
    public String serverConfig;
    public String favoriteStatus;

    public ServerInfo(String id, String name, String serverIP, String countryCode, String country,
                      String serverConfig, String favoriteStatus) {
        // Throws NumberFormatException when id is null or not a whole number, so one bad row fails
        // the whole construction.
        this.id = Integer.parseInt(id);
        this.name = name;
        this.serverIP = serverIP;
        this.countryCode = countryCode;
        this.country = country;
        this.serverConfig = serverConfig;
        this.favoriteStatus = favoriteStatus;
    }
}
