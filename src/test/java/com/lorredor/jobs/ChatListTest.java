/*
 * Exercises the chat list screen against a running server. Rows are found by their text, and a
 * second user on a socket of her own, from otherUser, creates conversations or sends messages. The
 * list is then checked for order, categories, search, refresh and read-all. The helpers share one
 * path: list() looks the RecyclerView up and lays it out, rowOf climbs from a found text view to
 * the list's direct child, and openChats signs Carl in and waits for Anna's row. Each socket a
 * test opens is disconnected before it ends.
 */
package com.lorredor.jobs;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorredor.AppTestCase;
import com.lorredor.R;
import com.lorredor.fragments.DialogsFragment;
import com.lorredor.fragments.MessagesFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.lang.reflect.Field;

import io.socket.client.Socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J33 chat list with its categories and pull to refresh, J34 search and open a chat, J35 mark all read. */
public class ChatListTest extends AppTestCase {

    /**
     * Looked up again on every call, so no helper keeps a list from a screen that has since been
     * replaced.
     */
    private RecyclerView list() {
        return laidOut(view(R.id.recyclerView));
    }

    private void openChats() {
        launch();
        signIn("carl@app.example", "carl2024");
        menu("Chat");
        await("chat list", () -> screen() instanceof DialogsFragment && find(list(), "Anna") != null);
    }

    /**
     * The view must lie inside the list; otherwise the loop climbs past the window's root and
     * fails on the cast or on null. Clicks and getTop are then taken on the whole row rather than
     * on a text view inside it.
     */
    private View rowOf(View view) {
        RecyclerView list = list();
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The unread counts shown: on the rows and on the All and Favorites tabs. */
    private long shownUnreadCounts() {
        return all(list(), R.id.unreadTextView).stream().filter(v -> v.getVisibility() == View.VISIBLE).count();
    }

    @Test
    public void listShowsCategoriesAndPullToRefreshBringsNewMessages() throws Exception {
        openChats();
        // The list's third child is a category entry. After it is selected Anna's row must remain;
        // the next test shows that the same entry hides Bella.
        list().getChildAt(2).performClick();
        settle();
        assertEquals("Anna", ((android.widget.TextView) find(list(), "Anna")).getText().toString());

        String[] hash = new String[1];
        // The one-element array lets otherUser hand back the session hash that every emit must
        // carry. Conversation 100 is the one between Anna and Carl.
        Socket anna = otherUser("anna@app.example", "anna2024", hash);
        anna.emit("sendChatMessage", new JSONObject().put("hash", hash[0]).put("conversationId", 100)
                .put("type", "text").put("message", "Are you there?").put("attachment", new JSONArray()).toString());
        SwipeRefreshLayout refresh = view(R.id.swipeRefreshLayout);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, which is what a pull gesture would trigger; the list must then fetch
        // Anna's new last message.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        await("new last message", () -> find(list(), "Are you there?") != null);
        anna.disconnect();
    }

    @Test
    public void newestChatComesFirstAndStoredChatsShowWhileTheServerDoesNotAnswer() throws Exception {
        launch();
        String[] hash = new String[1];
        Socket bella = otherUser("bella@app.example", "bella2024", hash);
        // Bella makes a conversation with user 4 (Carl) and writes in it before Carl signs in, so
        // hers is the newest chat when the list loads.
        bella.emit("createConversation", new JSONObject().put("hash", hash[0]).put("userId", 4).toString());
        bella.emit("sendChatMessage", new JSONObject().put("hash", hash[0]).put("userId", 4).put("type", "text")
                .put("message", "Hello from Bella").put("attachment", new JSONArray()).toString());
        signIn("carl@app.example", "carl2024");
        menu("Chat");
        await("chat list", () -> screen() instanceof DialogsFragment && find(list(), "Bella") != null);
        // A smaller getTop means higher on screen, so Bella's row above Anna's is newest first.
        assertTrue(rowOf(find(list(), "Bella")).getTop() < rowOf(find(list(), "Anna")).getTop());
        bella.disconnect();

        menu("Dating");
        // Leaving for Dating, stopping the server process and waiting for it to exit means the
        // list rebuilt on the return to Chat can only come from stored chats. Those must keep the
        // same order.
        server.destroy();
        server.waitFor();
        menu("Chat");
        await("stored chats", () -> screen() instanceof DialogsFragment && find(list(), "Bella") != null);
        assertTrue(rowOf(find(list(), "Bella")).getTop() < rowOf(find(list(), "Anna")).getTop());
        list().getChildAt(2).performClick();
        settle();
        assertNotNull(find(list(), "Anna"));
        assertNull(find(list(), "Bella"));
    }

    @Test
    public void searchFindsAUserAndOpensTheirChat() {
        openChats();
        // The search field is the first editText inside the list itself. The prefix "Bel" must
        // find Bella, and opening her row gives a MessagesFragment for user 3 with conversation id
        // -1, as no conversation exists between them yet.
        EditText search = (EditText) all(list(), R.id.editText).get(0);
        search.setText("Bel");
        await("found", () -> find(list(), "Bella") != null);
        rowOf(find(list(), "Bella")).performClick();
        await("chat", () -> screen() instanceof MessagesFragment);
        assertEquals(3, ((MessagesFragment) screen()).getUserId());
        assertEquals(-1, ((MessagesFragment) screen()).getConversationId());
    }

    @Test
    public void readAllClearsTheUnreadCountsOnScreenAndOnTheServer() throws Exception {
        openChats();
        // Three visible unread badges before the click. Read-all must clear activity.badgeChat and
        // every badge at once, with no wait, while the server's count is polled through ask. The
        // lambda rethrows unchecked because await's condition cannot throw checked exceptions.
        assertEquals(3, shownUnreadCounts());
        click(R.id.readButton);
        assertEquals(Integer.valueOf(0), activity.badgeChat);
        assertEquals(0, shownUnreadCounts());
        await("read on server", () -> {
            try {
                return ask("carl@app.example", "carl2024", "getNotificationsCount").getInt("unreadChatCount") == 0;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
