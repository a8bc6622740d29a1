/*
 * Has the same shape as Android's activity permission-result callback, with non-null arrays.
 */
package com.lorredor.interfaces;

import androidx.annotation.NonNull;

public interface RequestPermissionsAction {
    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                    @NonNull int[] grantResults);
}
