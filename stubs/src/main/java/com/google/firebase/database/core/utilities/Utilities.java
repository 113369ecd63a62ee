// Stand-in for the realtime database client (not served here): parses a database URL.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoInfo;

import java.net.URI;

public final class Utilities {
    private Utilities() {
    }

    public static ParsedUrl parseUrl(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            if (uri.getHost() == null || !("http".equals(scheme) || "https".equals(scheme))) {
                throw new IllegalArgumentException();
            }
            ParsedUrl parsed = new ParsedUrl();
            // The namespace that the library takes from the "ns" query parameter or the host's
            // first label is not kept here.
            parsed.repoInfo = new RepoInfo(uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort()), "https".equals(scheme));
            parsed.path = new Path(uri.getPath() == null ? "" : uri.getPath());
            return parsed;
        } catch (Exception e) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url, e);
        }
    }
}
