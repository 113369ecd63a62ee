// Stand-in for the realtime database client (not served here): the database server a repo talks to.
package com.google.firebase.database.core;

import java.util.Objects;

/**
 * Holds no namespace, unlike the library's RepoInfo, which keeps one and compares it in equals.
 */
public final class RepoInfo {
    public final String host;
    public final boolean secure;

    public RepoInfo(String host, boolean secure) {
        this.host = host;
        this.secure = secure;
    }

    @Override
    public String toString() {
        return (secure ? "https" : "http") + "://" + host;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RepoInfo && ((RepoInfo) o).host.equals(host) && ((RepoInfo) o).secure == secure;
    }

    @Override
    public int hashCode() {
        return Objects.hash(host, secure);
    }
}
