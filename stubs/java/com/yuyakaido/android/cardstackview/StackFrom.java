/* Stand-in for CardStackView, which is not served: a working replacement written for its callers here. */
package com.yuyakaido.android.cardstackview;

/** Where the cards behind the top one show: None stacks them straight behind it. */
public enum StackFrom {
    None
}
