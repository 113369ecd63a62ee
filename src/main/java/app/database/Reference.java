/*
 * Points at a location in a database repo: a repo, a path inside it and the default query
 * parameters. Its string form is built recursively. Each parent reference contributes its part,
 * ending at the root, which gives the repo's own string. Each path key is appended URL-encoded.
 * Equality and hashing both compare that string, so two references with the same repo string and
 * path are equal even when they are separate objects.
 */
package app.database;

import com.google.firebase.database.DatabaseException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.view.QueryParams;
import com.google.firebase.database.core.view.QuerySpec;

public final class Reference {
    public final Repo repo;
    public final Path path;
    public final QueryParams spec;

    public Reference(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
        this.spec = QueryParams.DEFAULT_PARAMS;
    }

    public final QuerySpec getQuery() {
        // The query always uses the default parameters, because the constructor sets no others.
        return new QuerySpec(this.path, this.spec);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Reference) {
            return toString().equals(obj.toString());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return toString().hashCode();
    }

    @Override
    public final String toString() {
        Path path = this.path;
        Path parentPath = path.getParent();
        Reference parent = parentPath != null ? new Reference(this.repo, parentPath) : null;
        // A null parent path marks the root, which ends the recursion with the repo's own string.
        if (parent == null) {
            return this.repo.repoInfo.toString();
        }
        try {
            String key = path.isEmpty() ? null : path.getBack().asString();
            // URLEncoder writes spaces as '+', so they are changed to %20. For example, key 'a b'
            // becomes 'a%20b'.
            return parent.toString() + "/" + URLEncoder.encode(key, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            String key = path.isEmpty() ? null : path.getBack().asString();
            StringBuilder sb = new StringBuilder("Failed to URLEncode key: ");
            throw new DatabaseException(sb.append(key).toString(), e);
        }
    }
}
