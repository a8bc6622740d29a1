/*
 * Drives a side-menu RecyclerView from a list of Menu entries: each entry's id picks the row
 * layout, and its object field carries that row's data (a title string, a chat status number, a
 * cash amount, a User or a list of Streamer). getItemViewType maps the id to a view type,
 * onCreateViewHolder inflates the matching layout and wires clicks to the MenuListener, and
 * onBindViewHolder casts object back to the type that id implies. setProfile turns entry 0 into
 * the profile row and, when the list holds exactly three entries, inserts the logged-in rows. The
 * other setters find the first entry with a given id, change it in place and notify only that
 * position.
 */
package com.lorredor.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorredor.R;
import com.lorredor.listeners.MenuListener;
import com.lorredor.listeners.PeopleListener;
import com.lorredor.models.Menu;
import com.lorredor.models.Settings;
import com.lorredor.models.Streamer;
import com.lorredor.models.User;
import com.lorredor.utils.ItemViewType;
import com.lorredor.utils.Utils;
import com.lorredor.view.holders.ViewEmptyHolder;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor and setItems store the caller's list reference without copying it, so the
     * adds and removes in setProfile and setMonetizationOff also change the caller's list.
     */
    private List<Menu> items = new ArrayList<Menu>();
    private Context context;
    private MenuListener listener;
    private Integer displayWidth;

    public MenuAdapter(List<Menu> items, Context context, Integer displayWidth) {
        this.items = items;
        this.context = context;
        this.displayWidth = displayWidth;
    }

    public void setMenuListener(MenuListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Each branch pairs a view type returned by getItemViewType with its layout. The
        // MENU_TELEGRAM and STARTER_PACK rows bind no data, so a ViewEmptyHolder is enough and
        // their click is set here, once per created view.
        if(viewType == ItemViewType.ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_menu, parent, false);
            holder = new ViewItemHolder(view);
        } else if(viewType == ItemViewType.LOGIN) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_menu_login, parent, false);
            holder = new ViewItemLoginHolder(view);
        } else if(viewType == ItemViewType.PROFILE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_menu_profile, parent, false);
            holder = new ViewItemProfileHolder(view);
        } else if(viewType == ItemViewType.MENU_TELEGRAM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_telegram, parent, false);
            // The lambda reads the listener field when the row is tapped, not when the view is
            // created, so a listener set later is still reached.
            view.setOnClickListener(v -> listener.onTelegram());
            holder = new ViewEmptyHolder(view);
        } else if(viewType == ItemViewType.STARTER_PACK) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_starter_pack, parent, false);
            view.setOnClickListener(v -> listener.onStarterPack());
            holder = new ViewEmptyHolder(view);
        } else if(viewType == ItemViewType.STREAMERS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_menu_streamers, parent, false);
            holder = new ViewItemStreamersHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Ten ids share the plain ITEM row. Any id not listed falls through to PROFILE, which is
        // how the PROFILE id that setProfile writes into entry 0 gets the profile layout.
        switch (items.get(position).id) {
            case STATUS:
            case DATING:
            case CHAT:
            case MONEY:
            case NOTIFICATIONS:
            case FAVORITES:
            case FANS:
            case SETTINGS:
            case LOGOUT:
            case MEDIA:
                return ItemViewType.ITEM;
            case LOGIN:
                return ItemViewType.LOGIN;
            case STREAMERS:
                return ItemViewType.STREAMERS;
            case TELEGRAM:
                return ItemViewType.MENU_TELEGRAM;
            case STARTER_PACK:
                return ItemViewType.STARTER_PACK;
        }
        return ItemViewType.PROFILE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ViewItemHolder) {
            ViewItemHolder itemHolder = (ViewItemHolder) holder;
            // The title comes from String.valueOf(object) first. For MONEY the object is the cash
            // Integer, so a value of 150 shows "150"; for STATUS the text is overwritten below.
            itemHolder.titleTextView.setText(String.valueOf(items.get(position).object));
            switch (items.get(position).id) {
                case STATUS:
                    // For STATUS the object must be an Integer chat status, because the cast
                    // unboxes it. Null or 1 gives the first icon and text, 2 gives the second, and
                    // any other value (for example 0 or 3) gives the third.
                    if(items.get(position).object == null || (int) items.get(position).object == 1) {
                        itemHolder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status1));
                        itemHolder.titleTextView.setText("Ready to talk");
                    } else if((int) items.get(position).object == 2) {
                        itemHolder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status2));
                        itemHolder.titleTextView.setText("Only favorites");
                    } else {
                        itemHolder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status3));
                        itemHolder.titleTextView.setText("Don't write me");
                    }
                    // Holders are reused across ids and the holder constructor tints icons black,
                    // so every case sets the filter explicitly. Null here and for MONEY lets those
                    // icons keep their own colours; without it, a recycled row's black tint would
                    // carry over.
                    itemHolder.imageView.setColorFilter(null);
                    break;
                case DATING:
                    itemHolder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_menu_dating));
                    itemHolder.imageView.setColorFilter(Color.BLACK);
                    break;
                case CHAT:
                    itemHolder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chat));
                    itemHolder.imageView.setColorFilter(Color.BLACK);
                    break;
                case MONEY:
                    itemHolder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_coin));
                    itemHolder.imageView.setColorFilter(null);
                    break;
                case NOTIFICATIONS:
                    itemHolder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_menu_notifications));
                    itemHolder.imageView.setColorFilter(Color.BLACK);
                    break;
                case FAVORITES:
                    itemHolder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_favorites));
                    itemHolder.imageView.setColorFilter(Color.BLACK);
                    break;
                case FANS:
                    itemHolder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fans));
                    itemHolder.imageView.setColorFilter(Color.BLACK);
                    break;
                case SETTINGS:
                    itemHolder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_menu_settings));
                    itemHolder.imageView.setColorFilter(Color.BLACK);
                    break;
                case LOGOUT:
                    itemHolder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_menu_login));
                    itemHolder.imageView.setColorFilter(Color.BLACK);
                    break;
                case MEDIA:
                    itemHolder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_menu_media));
                    itemHolder.imageView.setColorFilter(Color.BLACK);
                    break;
            }
            // Badge must be non-null, because equals is called on it. Zero hides the badge, and
            // any other value, for example 5, shows "5". Both branches set visibility so that a
            // recycled row does not keep the previous state.
            if(items.get(position).badge.equals(0)) {
                itemHolder.badgeTextView.setVisibility(View.GONE);
            } else {
                itemHolder.badgeTextView.setText(String.valueOf(items.get(position).badge));
                itemHolder.badgeTextView.setVisibility(View.VISIBLE);
            }
        } else if(holder instanceof ViewItemLoginHolder) {
            ViewItemLoginHolder loginHolder = (ViewItemLoginHolder) holder;
            // A LOGIN entry's object must be a String or null, because it is cast before being
            // used as the title.
            loginHolder.titleTextView.setText((String) items.get(position).object);
            loginHolder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_menu_login));
        } else if(holder instanceof ViewItemProfileHolder) {
            Log.d("ID: LORREDOR", ""+items.get(position).id);
            User user = (User) items.get(position).object;
            // A photo value starting with "http" is used as a full URL. Anything else is treated
            // as a server path and appended to a fixed base URL.
            if(user.getUserPhoto().startsWith("http")) {
                ((ViewItemProfileHolder) holder).imageView.setImageURI(user.getUserPhoto());
            } else {
                ((ViewItemProfileHolder) holder).imageView.setImageURI("https://m.dating-app.example:6010"+user.getUserPhoto());
            }
            ((ViewItemProfileHolder) holder).idTextView.setText("ID:"+user.getUserId());
            ((ViewItemProfileHolder) holder).nameTextView.setText(user.getUserName());
            // The age text is cleared when the age is null or the literal string "false".
            // Otherwise it shows, for example, "25 years".
            if(user.getUserAge() == null || user.getUserAge().equals("false")) {
                ((ViewItemProfileHolder) holder).yearTextView.setText("");
            } else {
                ((ViewItemProfileHolder) holder).yearTextView.setText(user.getUserAge()+" years");
            }
            ((ViewItemProfileHolder) holder).cityTextView.setText(user.getUserResidence());
        } else if(holder instanceof ViewItemStreamersHolder) {
            // This local list shadows the field, which is why the lines below reach the menu
            // entries through this.items. A null or empty list hides the whole row with GONE, so
            // it takes no space.
            List<Streamer> items = (List<Streamer>) this.items.get(position).object;
            if(items == null || items.size() == 0) {
                ((ViewItemStreamersHolder) holder).rootLayout.setVisibility(View.GONE);
            } else {
                Log.d("LORREDOR", "USERS SIZE : "+items.size());
                ((ViewItemStreamersHolder) holder).rootLayout.setVisibility(View.VISIBLE);
                ((ViewItemStreamersHolder) holder).streamersAdapter.setItems((List<Streamer>) this.items.get(position).object);

                // The nested list gets a fixed height from the streamer count: 270 dp per
                // streamer, converted to pixels by Utils.dpToPx and rounded. For example, 3
                // streamers give 810 dp.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.round(Utils.dpToPx(context, ((List<Streamer>) this.items.get(position).object).size() * 270)));
                ((ViewItemStreamersHolder) holder).onlineRecyclerView.setLayoutParams(lp);
            }
        }
    }

    /**
     * Returns the live entry, so a change made to it only shows after one of the notify calls.
     */
    public Menu getItem(int position) {
        return items.get(position);
    }

    /**
     * Precondition: the list is not empty. Entry 0 is overwritten whatever it held before (for
     * example a LOGIN row) and rebinds as the profile row, because PROFILE falls through in
     * getItemViewType.
     */
    public void setProfile(User user, Settings settings) {
        items.get(0).id = Menu.MenuItem.PROFILE;
        items.get(0).object = user;
        notifyItemChanged(0);

        // Size 3 marks a list that does not have the logged-in rows yet; after the first call the
        // list is longer, so later calls only refresh the profile. Rows go in at index 2 in
        // reverse of their final order. Starting from [P, X, Y], the inserts give P, X, CHAT,
        // FAVORITES, FANS, MEDIA, NOTIFICATIONS, SETTINGS, LOGOUT, TELEGRAM, Y. The index-1
        // inserts then give P, STATUS, MONEY or STARTER_PACK, X, CHAT and so on.
        if(items.size() == 3) {
            // Conditions are checked left to right, so the age is parsed only for role 10 with
            // zero cash and monetization on, and only when it is a number.
            if(settings.getUser().getUserRole() == 10 && user.getUserCash() == 0 && !settings.getMonetizationOff() && user.getUserAge().matches("\\d+") && Integer.parseInt(user.getUserAge()) < 30) {
                // Added first, this row ends lowest of the rows inserted at index 2, just above
                // the original third entry.
                items.add(2, new Menu(Menu.MenuItem.TELEGRAM, null, 0, false));
                notifyItemInserted(2);
            }
            items.add(2, new Menu(Menu.MenuItem.LOGOUT, "Logout", 0, false));
            // Each add is followed at once by its own notifyItemInserted, so the RecyclerView's
            // count matches the list after every single step.
            notifyItemInserted(2);
            items.add(2, new Menu(Menu.MenuItem.SETTINGS, "Settings", 0, false));
            notifyItemInserted(2);
            items.add(2, new Menu(Menu.MenuItem.NOTIFICATIONS, "Notification", 0, false));
            notifyItemInserted(2);
            // MEDIA depends on the same monetization flag as the MONEY or STARTER_PACK row further
            // down.
            if(!settings.getMonetizationOff()) {
                items.add(2, new Menu(Menu.MenuItem.MEDIA, "Media Storage", 0, false));
                notifyItemInserted(2);
            }
            items.add(2, new Menu(Menu.MenuItem.FANS, "Fan", 0, false));
            notifyItemInserted(2);
            items.add(2, new Menu(Menu.MenuItem.FAVORITES, "Favorite", 0, false));
            notifyItemInserted(2);
            items.add(2, new Menu(Menu.MenuItem.CHAT, "Chat", 0, false));
            notifyItemInserted(2);
            if(!settings.getMonetizationOff()) {
                // A refill value above zero gives the MONEY row, using the cash from
                // settings.getUser(). A null or zero refill gives the STARTER_PACK row instead.
                if(settings.getUser().getUserRefill() != null && settings.getUser().getUserRefill() > 0) {
                    items.add(1, new Menu(Menu.MenuItem.MONEY, settings.getUser().getUserCash(), 0, false));
                } else {
                    items.add(1, new Menu(Menu.MenuItem.STARTER_PACK, null, 0, false));
                }
                notifyItemInserted(1);
            }
            // STATUS is inserted last at index 1, which pushes the cash row to index 2.
            // setMonetizationOff relies on that slot.
            items.add(1, new Menu(Menu.MenuItem.STATUS, settings.getUserChatStatus(), 0, false));
            notifyItemInserted(1);
        }
    }

    /**
     * Replaces the list reference and rebinds every row. setProfile's size-3 check then applies to
     * the new list.
     */
    public void setItems(List<Menu> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Only the first entry with a matching id is updated. If no entry matches, nothing changes and
     * nothing is notified. The badge passed in must be non-null, since binding calls equals on it.
     */
    public void setBadge(Menu.MenuItem itemType, Integer badge) {
        for (int i = 0; i < items.size(); i++) {
            if(items.get(i).id.equals(itemType)) {
                items.get(i).badge = badge;
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Updates the MONEY row, whose title shows the number. When STARTER_PACK is shown instead, or
     * there is no cash row, this does nothing.
     */
    public void setCash(Integer money) {
        for (int i = 0; i < items.size(); i++) {
            if(items.get(i).id.equals(Menu.MenuItem.MONEY)) {
                items.get(i).object = money;
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Finds the first MONEY or STARTER_PACK row. Turning monetization off removes that row.
     * Turning it on inserts one at index 2 (the slot setProfile leaves it in, below the profile
     * and STATUS) only when none exists; an existing row is never swapped between the two kinds
     * here.
     */
    public void setMonetizationOff(boolean monetizationOff, Integer money, boolean isAppliedToFirstPayment) {
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if(items.get(i).id.equals(Menu.MenuItem.MONEY) || items.get(i).id.equals(Menu.MenuItem.STARTER_PACK)) {
                position = i;
                break;
            }
        }

        if(monetizationOff) {
            if(position > -1) {
                items.remove(position);
                notifyItemRemoved(position);
            }
        } else {
            if(position == -1) {
                if(isAppliedToFirstPayment) {
                    items.add(2, new Menu(Menu.MenuItem.MONEY, money, 0, false));
                } else {
                    items.add(2, new Menu(Menu.MenuItem.STARTER_PACK, null,0,false));
                }
                notifyItemInserted(2);
            }
        }
    }

    /**
     * The new list is bound through the streamers holder, which hides the row when the list is
     * null or empty.
     */
    public void setStreamers(List<Streamer> streamers) {
        for (int i = 0; i < items.size(); i++) {
            if(items.get(i).id.equals(Menu.MenuItem.STREAMERS)) {
                items.get(i).object = streamers;
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * The new value goes through the STATUS mapping in onBindViewHolder: null or 1, 2, or anything
     * else.
     */
    public void setUserChatStatus(Integer userChatStatus) {
        for (int i = 0; i < items.size(); i++) {
            if(items.get(i).id.equals(Menu.MenuItem.STATUS)) {
                items.get(i).object = userChatStatus;
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The constructor sets the black tint as the default, and onBindViewHolder clears it per id.
     * The click passes getAdapterPosition(), so the position stays current after setProfile
     * inserts rows above an already bound row.
     */
    private class ViewItemHolder extends RecyclerView.ViewHolder {

        TextView titleTextView;
        TextView badgeTextView;
        ImageView imageView;

        private ViewItemHolder(View view) {
            super(view);
            titleTextView = (TextView) view.findViewById(R.id.titleTextView);
            badgeTextView = (TextView) view.findViewById(R.id.badgeTextView);
            imageView = (ImageView) view.findViewById(R.id.imageView);
            imageView.setColorFilter(Color.BLACK);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(getAdapterPosition());
                }
            });
        }
    }

    /**
     * The login row's click does not depend on its position; it always calls onLogin.
     */
    private class ViewItemLoginHolder extends RecyclerView.ViewHolder {

        TextView titleTextView;
        ImageView imageView;

        private ViewItemLoginHolder(View view) {
            super(view);
            titleTextView = (TextView) view.findViewById(R.id.titleTextView);
            imageView = (ImageView) view.findViewById(R.id.imageView);
            imageView.setColorFilter(Color.BLACK);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onLogin();
                }
            });
        }
    }

    /**
     * Circular rounding is set on the image hierarchy once, when the holder is created, and stays
     * for every bind.
     */
    private class ViewItemProfileHolder extends RecyclerView.ViewHolder {

        TextView idTextView;
        TextView nameTextView;
        TextView yearTextView;
        TextView cityTextView;
        SimpleDraweeView imageView;

        private ViewItemProfileHolder(View view) {
            super(view);
            imageView = (SimpleDraweeView) view.findViewById(R.id.imageView);
            RoundingParams roundingParams = RoundingParams.asCircle();
            imageView.getHierarchy().setRoundingParams(roundingParams);
            idTextView = (TextView) view.findViewById(R.id.idTextView);
            nameTextView = (TextView) view.findViewById(R.id.nameTextView);
            yearTextView = (TextView) view.findViewById(R.id.yearTextView);
            cityTextView = (TextView) view.findViewById(R.id.cityTextView);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onProfile();
                }
            });
        }
    }

    /**
     * Each holder owns its own StreamersAdapter, created empty and filled by onBindViewHolder
     * through setItems. Taps inside it come back as positions in that inner adapter; they are
     * turned into a user id or a Streamer and passed on to the MenuListener.
     */
    private class ViewItemStreamersHolder extends RecyclerView.ViewHolder {

        RecyclerView onlineRecyclerView;
        StreamersAdapter streamersAdapter;
        LinearLayout rootLayout;

        private ViewItemStreamersHolder(View view) {
            super(view);

            streamersAdapter = new StreamersAdapter(new ArrayList<>(), context, true);
            streamersAdapter.setPeopleListener(new PeopleListener() {
                @Override
                public void onClick(int position) {
                    Integer userId = streamersAdapter.getItem(position).getUserId();
                    Log.d("LORREDOR","CLICK : "+userId);
                    listener.onUser(userId);
                }

                @Override
                public void onButton(int position) {
                    listener.onFollow(streamersAdapter.getItem(position).getUserId());
                }

                @Override
                public void onChat(int position) {
                    listener.onChat(streamersAdapter.getItem(position));
                }
            });

            rootLayout = (LinearLayout) view.findViewById(R.id.rootLayout);
            onlineRecyclerView = (RecyclerView) view.findViewById(R.id.onlineRecyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            onlineRecyclerView.setLayoutManager(layoutManager);
            // With the item animator removed, changes to the nested list show without animation.
            onlineRecyclerView.setItemAnimator(null);
            onlineRecyclerView.setAdapter(streamersAdapter);
        }
    }
}
