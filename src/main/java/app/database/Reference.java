package app.database;

import com.google.firebase.database.DatabaseException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import t2.k_2;

public final class Reference {
    public final k_2 repo;
    public final t2.f_2 path;
    public final y2.e spec;

    public Reference(k_2 repo, t2.f_2 path) {
        this.repo = repo;
        this.path = path;
        this.spec = y2.e.f;
    }

    public final y2.f_2 getQuery() {
        return new y2.f_2(this.path, this.spec);
    }

    /**
     * References are equal when their URL strings match, so two repos that render the same string
     * compare equal. hashCode uses the same string.
     */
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

    /**
     * Builds the URL recursively: the root returns the repo's base string, and each deeper level
     * appends one encoded key.
     */
    @Override
    public final String toString() {
        t2.f_2 path = this.path;
        t2.f_2 parentPath = path.z();
        // A null parent marks the root and ends the recursion.
        Reference parent = parentPath != null ? new Reference(this.repo, parentPath) : null;
        if (parent == null) {
            return this.repo.a.toString();
        }
        try {
            String key = path.isEmpty() ? null : path.x().d;
            // URLEncoder turns spaces into '+', so they are rewritten as %20; the key 'a b'
            // becomes 'a%20b'.
            return parent.toString() + "/" + URLEncoder.encode(key, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e2) {
            String key2 = path.isEmpty() ? null : path.x().d;
            StringBuilder sb = new StringBuilder("Failed to URLEncode key: ");
            throw new DatabaseException(sb.append(key2).toString(), e2);
        }
    }
}
