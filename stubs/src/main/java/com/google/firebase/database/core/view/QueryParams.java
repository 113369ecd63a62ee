// Stand-in for the realtime database client (not served here): query parameters (only the default: the whole value).
package com.google.firebase.database.core.view;

public final class QueryParams {
    public static final QueryParams DEFAULT_PARAMS = new QueryParams();
}
