package h.a.a.j;

/** Stand-in for ics-openvpn's ConnectionStatus under its shrunk name. */
public enum e_2 {
    LEVEL_CONNECTED,
    LEVEL_NOTCONNECTED
}
