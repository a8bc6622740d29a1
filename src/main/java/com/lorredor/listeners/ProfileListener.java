/*
 * Callbacks from a profile screen to its host for follow, chat, gift, photo and video actions,
 * purchases and tab changes. Photo and video handlers receive the item that was tapped.
 */
package com.lorredor.listeners;

import com.lorredor.models.Photo;
import com.lorredor.models.Video;

public interface ProfileListener {
    void onFollow();

    void onChat();

    void onStarterPack();

    void onGifts();

    void onPresent();

    void onPhotoNew();

    void onPhotoMain(Photo photo);

    void onPhotoLike(Photo photo);

    void onPhotoDelete(Photo photo);

    void onPhotoBuy(Photo photo);

    void onVideoBuy(Video video);

    void onVideo(Video video);

    void onProfile(Integer senderId);

    void onMeetingBuy();

    void onTab(String code);
}
