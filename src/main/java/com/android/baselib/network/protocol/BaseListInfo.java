/*
 * Holds the decoded list; items stays null when the answer leaves it out.
 */
package com.android.baselib.network.protocol;

import java.util.List;

/**
 * A list result from the app server, as {"items": [...]}.
 */
public class BaseListInfo<T> {
    public List<T> items;
}
