package com.lorredor;

import android.os.Parcel;

import com.lorredor.models.Attachment;
import com.lorredor.models.Dating;
import com.lorredor.models.Dialog;
import com.lorredor.models.Message;
import com.lorredor.models.Photo;
import com.lorredor.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The rules the jobs rest on that are not seen whole through a screen. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /** A dating card handed on in a Parcel keeps its photos (Dating writes them as a list). */
    @Test
    public void datingCardKeepsItsPhotosThroughAParcel() {
        Photo photo = new Photo();
        photo.setPath("/files/anna.jpg");
        photo.setLike(3);
        Dating dating = new Dating();
        dating.setUserId(2);
        RealmList<Photo> images = new RealmList<>();
        images.add(photo);
        dating.setImages(images);
        Parcel parcel = Parcel.obtain();
        dating.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Dating copy = Dating.CREATOR.createFromParcel(parcel);
        assertEquals("/files/anna.jpg", copy.getImages().get(0).getPath());
        assertEquals(Integer.valueOf(3), copy.getImages().get(0).getLike());
    }

    /** The same user's card, loaded again with other details, is one card in a set. */
    @Test
    public void datingCardIsKnownByItsUserIdInASet() {
        Dating first = new Dating(), again = new Dating();
        first.setUserId(2);
        again.setUserId(2);
        again.setFavorite("true");
        assertEquals(1, new HashSet<>(Arrays.asList(first, again)).size());
    }

    /** Stored chats sort newest first, also a month apart. */
    @Test
    public void chatsSortNewestFirstAMonthApart() {
        Dialog recent = new Dialog(), old = new Dialog();
        recent.setMessageTimeLong(System.currentTimeMillis());
        old.setMessageTimeLong(recent.getMessageTimeLong() - 30L * 24 * 60 * 60 * 1000);
        List<Dialog> dialogs = new ArrayList<>(Arrays.asList(old, recent));
        Collections.sort(dialogs);
        assertSame(recent, dialogs.get(0));
    }

    @Test
    public void nicknamePattern() {
        assertTrue(Utils.nickPattern.matcher("Anna_99").matches());
        assertFalse(Utils.nickPattern.matcher("ab").matches());
        assertFalse(Utils.nickPattern.matcher("two words").matches());
    }

    @Test
    public void durationsAndEmoji() {
        assertEquals("1:05", Utils.formatLongDuration(65));
        assertEquals("0:00", Utils.formatLongDuration(0));
        assertEquals("Hi \uD83D\uDE00 \u2764", Utils.showEmoji("Hi &#x1F600; &#10084;"));
    }

    /** A message waiting to be confirmed equals the server's copy of it, whatever their ids. */
    @Test
    public void pendingMessageEqualsItsConfirmedCopy() {
        Message pending = message(-1L, "Hello");
        Message confirmed = message(1001L, "Hello");
        assertEquals(pending, confirmed);
        assertNotEquals(pending, message(1002L, "Hello!"));
    }

    private static Message message(long id, String text) {
        Message message = new Message();
        message.setMessageId(id);
        message.setType("text");
        message.setMessageText(text);
        RealmList<Attachment> attachments = new RealmList<>();
        message.setAttachments(attachments);
        return message;
    }
}
