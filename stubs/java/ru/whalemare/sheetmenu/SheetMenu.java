/*
 * Stand-in for SheetMenu, which is not served: a working replacement written for its callers here. A dialog listing
 * the items of a menu resource under the title; a chosen item goes to the click listener.
 */
package ru.whalemare.sheetmenu;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class SheetMenu {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;
        private CharSequence title;
        private int menu;
        private boolean autoCancel = true;
        private MenuItem.OnMenuItemClickListener click;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int title) {
            this.title = context.getString(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMenu(int menu) {
            this.menu = menu;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        public Builder setClick(MenuItem.OnMenuItemClickListener click) {
            this.click = click;
            return this;
        }

        public void show() {
            PopupMenu popup = new PopupMenu(context, new View(context));
            popup.getMenuInflater().inflate(menu, popup.getMenu());
            Menu items = popup.getMenu();
            CharSequence[] titles = new CharSequence[items.size()];
            for (int i = 0; i < items.size(); i++) {
                titles[i] = items.getItem(i).getTitle();
            }
            // Each item shows only its title in a plain list dialog, so icons from the menu
            // resource are dropped, unlike SheetMenu, which lays items out in a bottom sheet.
            new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setCancelable(autoCancel)
                    .setItems(titles, (dialog, which) -> {
                        if (click != null) {
                            click.onMenuItemClick(items.getItem(which));
                        }
                    })
                    .show();
        }
    }
}
