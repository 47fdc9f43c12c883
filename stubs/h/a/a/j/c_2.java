package h.a.a.j;

import h.a.a.h_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for ics-openvpn's ConfigParser under its shrunk name: reads OpenVPN config text. */
public class c_2 {
    /** ConfigParseError */
    public static class a extends Exception {
        public a(String message) {
            super(message);
        }
    }

    /** Each directive's arguments, one list per line it stands on. */
    public final Map<String, List<List<String>>> options = new HashMap<>();
    public final Map<String, String> blocks = new HashMap<>();

    /** parseConfig */
    public void j(Reader reader) throws IOException, a {
        BufferedReader in = new BufferedReader(reader);
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(";")) {
                continue;
            }
            if (line.startsWith("<") && line.endsWith(">")) {
                String tag = line.substring(1, line.length() - 1);
                StringBuilder body = new StringBuilder();
                while (!(line = readLine(in, tag)).trim().equals("</" + tag + ">")) {
                    body.append(line).append('\n');
                }
                blocks.put(tag, body.toString());
                continue;
            }
            // Splits on whitespace only, while ics-openvpn's parser also honours quotes and
            // backslash escapes, so quoted arguments with spaces split differently here.
            List<String> words = Arrays.asList(line.split("\\s+"));
            options.computeIfAbsent(words.get(0), k -> new ArrayList<>()).add(words.subList(1, words.size()));
        }
    }

    private static String readLine(BufferedReader in, String tag) throws IOException, a {
        String line = in.readLine();
        if (line == null) {
            throw new a("<" + tag + "> is not closed");
        }
        return line;
    }

    /** convertProfile */
    public h_2 c() throws a {
        List<List<String>> remotes = options.get("remote");
        if (remotes == null || remotes.get(0).isEmpty()) {
            throw new a("The config has no remote server");
        }
        // Only the first remote is used, while ics-openvpn builds one connection for each remote
        // line.
        List<String> remote = remotes.get(0);
        h_2 profile = new h_2("converted Profile");
        profile.host = remote.get(0);
        if (remote.size() > 1) {
            profile.port = remote.get(1);
        }
        List<List<String>> proto = options.get("proto");
        if (remote.size() > 2) {
            profile.proto = remote.get(2);
        } else if (proto != null && !proto.get(0).isEmpty()) {
            profile.proto = proto.get(0).get(0);
        }
        profile.blocks.putAll(blocks);
        return profile;
    }
}
