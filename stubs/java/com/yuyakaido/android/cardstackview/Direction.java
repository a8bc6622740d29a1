/* Stand-in for CardStackView, which is not served: a working replacement written for its callers here. */
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.List;

public enum Direction {
    Left, Right;

    public static final List<Direction> HORIZONTAL = Arrays.asList(Left, Right);
}
