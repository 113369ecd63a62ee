// Stand-in for the realtime database client (not served here): a database URL split into server and path.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoInfo;

public final class ParsedUrl {
    public RepoInfo repoInfo;
    public Path path;
}
