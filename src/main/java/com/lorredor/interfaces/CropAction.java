/*
 * Callback that receives the file path of a cropped image.
 */
package com.lorredor.interfaces;

public interface CropAction {
    void setCropImage(String path);
}
