/*
 * Feeds a RecyclerView that shows one user's profile as a flat list of typed rows. The rows are a
 * header, follow and chat buttons, gifts and a tab bar, and below the tabs a loader, info pairs,
 * photos, private photos, videos or a meeting request. Each Item's id is used directly as its view
 * type, so onCreateViewHolder inflates the matching holder and onBindViewHolder fills it from the
 * profile user, the settings user and the Item's object. The set* methods rebuild only the rows
 * after the last tabs row through removeAfterTabs, so the rows above the tabs survive a tab
 * switch. Holders forward clicks to a ProfileListener, and the follow, like and buy result methods
 * change the model in place and rebind just the affected row.
 */
package com.lorredor.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.lorredor.R;
import com.lorredor.listeners.DoubleClickListener;
import com.lorredor.listeners.ProfileListener;
import com.lorredor.models.Item;
import com.lorredor.models.Photo;
import com.lorredor.models.Settings;
import com.lorredor.models.User;
import com.lorredor.models.Video;
import com.lorredor.utils.ItemViewType;
import com.lorredor.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The rows in display order. The constructor and setItems store the caller's list object
     * itself, not a copy, so rows added or removed here also change that list.
     */
    private List<Item> items = new ArrayList<>();
    private Context context;
    /**
     * Profile being shown. It is compared by id with settings.getUser() to tell the own profile
     * from someone else's, which decides delete controls, the add-photo row, the present panel,
     * extra tabs and the meeting row.
     */
    private User user;
    /**
     * Screen width in pixels. Photo and video cards are sized from it minus 36dp.
     */
    int displayWidth;
    /**
     * Receives every row click. The holders call it without a null check, so setListener must run
     * before any row can be clicked.
     */
    private ProfileListener listener;
    /**
     * Supplies the settings user, whose id and getUserRefill value gate content, and the
     * monetization switch read by setInfo, setPrivatePhotos, setVideos and the tab bar.
     */
    private Settings settings;

    public ProfileAdapter(Settings settings, User user, List<Item> items, Context context, int displayWidth) {
        this.user = user;
        this.items = items;
        this.context = context;
        this.displayWidth = displayWidth;
        this.settings = settings;
    }

    public void setListener(ProfileListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The Item id doubles as the view type, so every id placed in items must be one of the
        // ItemViewType constants handled in onCreateViewHolder.
        return items.get(position).getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type not matched by the branches below.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ItemViewType.PROFILE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_profile_item, parent, false);
            holder = new ViewProfileHolder(view);
        } else if (viewType == ItemViewType.BUTTONS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_profile_buttons, parent, false);
            holder = new ViewButtonsHolder(view);
        }  else if (viewType == ItemViewType.PRESENTS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_profile_presents, parent, false);
            holder = new ViewPresentsHolder(view);
        } else if (viewType == ItemViewType.TABS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_profile_tabs, parent, false);
            holder = new ViewTabsHolder(view);
        } else if (viewType == ItemViewType.PROGRESS) {
            // The loader row reuses the news list's progress layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_news_progress, parent, false);
            holder = new ViewProgressHolder(view);
        } else if (viewType == ItemViewType.INFO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_profile_info, parent, false);
            holder = new ViewInfoHolder(view);
        } else if (viewType == ItemViewType.PHOTO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_profile_photo, parent, false);
            holder = new ViewPhotoHolder(view);
        }  else if (viewType == ItemViewType.VIDEO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_profile_video, parent, false);
            holder = new ViewVideoHolder(view);
        } else if (viewType == ItemViewType.PHOTO_NEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_profile_photo_new, parent, false);
            holder = new ViewPhotoNewHolder(view);
        } else if (viewType == ItemViewType.MEETING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_profile_meeting, parent, false);
            holder = new ViewMeetingHolder(view);
        }
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than by view type. Progress and add-photo holders
        // have nothing to bind, since their content is fixed at creation.
        if (holder instanceof ViewProfileHolder) {

            ViewProfileHolder h = (ViewProfileHolder) holder;

            // A profile picture path that already starts with http is used as is. Any other path
            // is treated as relative to the app server and gets the server base prefixed.
            if (user.getUserPhoto().startsWith("http")) {
                h.imageView.setImageURI(user.getUserPhoto());
            } else {
                h.imageView.setImageURI("https://m.datingapp.example:6010" + user.getUserPhoto());
            }

            h.idTextView.setText("ID:" + user.getUserId());
            h.nameTextView.setText(user.getUserName());

            // Residence is appended only when it is non-null and not the literal text "null". For
            // age 27 and residence Paris the status reads "27 years, Paris", and with no residence
            // it reads just "27 years".
            String spacer = "";
            if (user.getUserResidence() != null) {
                if (!user.getUserResidence().equals("null")) {
                    spacer = ", " + user.getUserResidence();
                }
            }
            h.statusTextView.setText(user.getUserAge() + " years" + spacer);

            // Star counts 1 to 5 pick the matching gray drawable, and null or 0 pick star0. Any
            // other number leaves the drawable from the previous bind in place.
            if (user.getStars() != null) {
                if (user.getStars() != 0) {
                    if (user.getStars() == 1) {
                        h.ratingImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star1_gray));
                    } else if (user.getStars() == 2) {
                        h.ratingImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star2_gray));
                    } else if (user.getStars() == 3) {
                        h.ratingImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star3_gray));
                    } else if (user.getStars() == 4) {
                        h.ratingImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star4_gray));
                    } else if (user.getStars() == 5) {
                        h.ratingImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star5_gray));
                    }
                } else {
                    h.ratingImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star0_gray));
                }
            } else {
                h.ratingImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star0_gray));
            }
            // The rating view ends up GONE on every bind, whatever drawable was chosen above.
            h.ratingImageView.setVisibility(View.GONE);

        } else if (holder instanceof ViewButtonsHolder) {
            ViewButtonsHolder h = (ViewButtonsHolder) holder;
            // inFavorite equal to 1 tints the follow icon and label with the highlight color. Any
            // other value restores the same color the holder constructor sets, which matters
            // because a recycled holder may still carry the highlight.
            if (user.getInFavorite() == 1) {
                h.followImageView.setColorFilter(0xFFEA028A);
                h.followTextView.setTextColor(0xFFEA028A);

            } else {
                h.followImageView.setColorFilter(0xFF514F52);
                h.followTextView.setTextColor(0xFF514F52);
            }
        } else if (holder instanceof ViewTabsHolder) {
            ViewTabsHolder h = (ViewTabsHolder) holder;
            // The tabs row's object holds the selected tab index as an Integer, written by
            // onTabSelected, so a rebound tab bar shows the tab last picked instead of the first
            // one.
            h.tabLayout.getTabAt((int) items.get(position).getObject()).select();
        } else if (holder instanceof ViewInfoHolder) {
            // INFO rows carry the two-element array built by setInfo: the title first, the value
            // second.
            String[] obj = (String[]) items.get(position).getObject();
            String title = obj[0];
            String description = obj[1];
            ViewInfoHolder h = (ViewInfoHolder) holder;
            h.titleTextView.setText(title);
            h.descTextView.setText(description);
        } else if (holder instanceof ViewPhotoHolder) {

            ViewPhotoHolder h = (ViewPhotoHolder) holder;

            Photo photo = (Photo) items.get(position).getObject();

            // Scale the photo height to the card width
            float h1 = photo.getHeight().intValue() * (displayWidth - Utils.dpToPx(context, 36.0F)) / photo.getWidth().intValue();

            // The image keeps its aspect ratio. For example, a photo 800 wide and 600 high on a
            // card 1000 px wide gets 600 * 1000 / 800 = 750 px of height.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Math.round(h1));
            h.imageView.setLayoutParams(layoutParams);

            // The buy placeholder is always a square as wide as the card, whatever the photo's
            // shape.
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Math.round(displayWidth - Utils.dpToPx(context, 36.0F)));
            h.buyImageView.setLayoutParams(layoutParams2);

            // Photo paths are always prefixed with the server base, unlike the profile picture,
            // which may be a full URL.
            h.imageView.setImageURI("https://m.datingapp.example:6010" + photo.getPath());

            // Any non-null mylike marks the photo as liked by the settings user and uses the
            // highlight color; null uses gray.
            h.likeTextView.setText(String.valueOf(photo.getLike()));
            if (photo.getMylike() != null) {
                h.likeTextView.setTextColor(0xFFEA028A);
                h.likeImageView.setColorFilter(0xFFEA028A);
            } else {
                h.likeTextView.setTextColor(0xFF777777);
                h.likeImageView.setColorFilter(0xFF777777);
            }

            // Delete and make-main controls appear only on the own profile. INVISIBLE rather than
            // GONE keeps their space in the layout.
            if (settings.getUser().getUserId().equals(user.getUserId())) {
                h.deleteLayout.setVisibility(View.VISIBLE);
                h.mainLayout.setVisibility(View.VISIBLE);
            } else {
                h.deleteLayout.setVisibility(View.INVISIBLE);
                h.mainLayout.setVisibility(View.INVISIBLE);
            }

            // Holders are recycled, so the buy layout, the card and the starter image are reset on
            // every bind before the branches below may change them again.
            h.contentBuyLayout.setVisibility(View.GONE);
            h.itemView.findViewById(R.id.cardView).setVisibility(View.VISIBLE);
            h.starterImageView.setVisibility(View.GONE);

            // A card is shown when the settings user's refill is above zero or the row's index is
            // 0. Index-0 rows show the image in full. Other rows show the image only once getDate
            // is non-null, and otherwise show the buy panel with the profile's image price. With
            // refill null or 0 and index 1, the card is hidden and the starter image takes its
            // place.
            if ((settings.getUser().getUserRefill() != null && settings.getUser().getUserRefill() > 0) || items.get(position).getIndex() == 0) {
                if (items.get(position).getIndex() != 0) {
                    if (photo.getDate() != null) {
                        h.contentPhotoLayout.setVisibility(View.VISIBLE);
                        h.bottomLayout.setVisibility(View.VISIBLE);
                    } else {
                        h.contentPhotoLayout.setVisibility(View.GONE);
                        h.bottomLayout.setVisibility(View.GONE);
                        h.contentBuyLayout.setVisibility(View.VISIBLE);
                        h.priceTextView.setText(user.getImagePrice() + "");
                    }
                } else {
                    h.contentPhotoLayout.setVisibility(View.VISIBLE);
                    h.bottomLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // The card view is not kept in the holder, so it is looked up on each bind.
                h.itemView.findViewById(R.id.cardView).setVisibility(View.GONE);
                h.starterImageView.setVisibility(View.VISIBLE);
            }

        } else if (holder instanceof ViewVideoHolder) {

            ViewVideoHolder h = (ViewVideoHolder) holder;

            Video video = (Video) items.get(position).getObject();

            // Video previews are square, as wide as the card
            float h1 = displayWidth - Utils.dpToPx(context, 36.0F);

            // Video previews are square, card width by card width. The buy placeholder shares the
            // same params object.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Math.round(h1));
            h.imageView.setLayoutParams(layoutParams);
            h.buyImageView.setLayoutParams(layoutParams);

            h.imageView.setImageURI("https://m.datingapp.example:6010" + video.getPath());

            // Only the buy panel is reset before the branches below.
            h.contentBuyLayout.setVisibility(View.GONE);

            // Videos need a refill above zero whatever their index. A bought video (non-null date)
            // or an index-0 row shows the preview. An unbought one hides it and shows the buy
            // panel with the profile's video price. With no refill the card gives way to the
            // starter image.
            if (settings.getUser().getUserRefill() != null && settings.getUser().getUserRefill() > 0) {
                if (items.get(position).getIndex() != 0) {
                    if (video.getDate() != null) {
                        h.contentPhotoLayout.setVisibility(View.VISIBLE);
                    } else {
                        h.contentPhotoLayout.setVisibility(View.GONE);
                        h.contentBuyLayout.setVisibility(View.VISIBLE);
                        h.priceTextView.setText(user.getVideoPrice() + "");
                    }
                } else {
                    h.contentPhotoLayout.setVisibility(View.VISIBLE);
                }
            } else {
                h.itemView.findViewById(R.id.cardView).setVisibility(View.GONE);
                h.starterImageView.setVisibility(View.VISIBLE);
            }

        }  else if (holder instanceof ViewMeetingHolder) {
            ViewMeetingHolder h = (ViewMeetingHolder) holder;
            // With a refill above zero, an empty request text means the meeting is not bought yet,
            // so the buy panel shows with its price. Otherwise the request text is displayed and
            // the panel hidden. Without refill only the starter image shows.
            if (settings.getUser().getUserRefill() != null && settings.getUser().getUserRefill() > 0) {
                if (user.getRequestMeeting().isEmpty()) {
                    h.buyLayout.setVisibility(View.VISIBLE);
                    h.priceTextView.setText(user.getRequestMeetingPrice().toString());
                } else {
                    h.buyLayout.setVisibility(View.GONE);
                    h.requestTextView.setText(user.getRequestMeeting());
                }
            } else {
                h.starterImageView.setVisibility(View.VISIBLE);
                h.buyLayout.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewPresentsHolder) {
            // Local resource URI for the gift icon. It fills each of the five slots that has no
            // gift.
            Uri emptySelected = new Uri.Builder()
                    .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                    .path(String.valueOf(R.drawable.ic_present))
                    .build();
            // Slot n shows the nth gift. With two gifts, slots 1 and 2 show them and slots 3 to 5
            // show the placeholder; gifts beyond the fifth are not shown.
            if (user.getGift().size() > 0) {
                ((ViewPresentsHolder) holder).imageView1.setImageURI(user.getGift().get(0).getGiftPath());
            } else {
                ((ViewPresentsHolder) holder).imageView1.setImageURI(emptySelected);
            }
            if (user.getGift().size() > 1) {
                ((ViewPresentsHolder) holder).imageView2.setImageURI(user.getGift().get(1).getGiftPath());
            } else {
                ((ViewPresentsHolder) holder).imageView2.setImageURI(emptySelected);
            }
            if (user.getGift().size() > 2) {
                ((ViewPresentsHolder) holder).imageView3.setImageURI(user.getGift().get(2).getGiftPath());
            } else {
                ((ViewPresentsHolder) holder).imageView3.setImageURI(emptySelected);
            }
            if (user.getGift().size() > 3) {
                ((ViewPresentsHolder) holder).imageView4.setImageURI(user.getGift().get(3).getGiftPath());
            } else {
                ((ViewPresentsHolder) holder).imageView4.setImageURI(emptySelected);
            }
            if (user.getGift().size() > 4) {
                ((ViewPresentsHolder) holder).imageView5.setImageURI(user.getGift().get(4).getGiftPath());
            } else {
                ((ViewPresentsHolder) holder).imageView5.setImageURI(emptySelected);
            }

            // The send-present panel is hidden on the own profile and shown on everyone else's.
            if (user.getUserId().equals(settings.getUser().getUserId())) {
                ((ViewPresentsHolder) holder).presentLayout.setVisibility(View.GONE);
            } else {
                ((ViewPresentsHolder) holder).presentLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Replaces everything below the tabs with a single loader row. A full refresh is used because
     * rows were both removed and added.
     */
    public void setProgress() {
        removeAfterTabs();
        items.add(new Item(ItemViewType.PROGRESS, null));
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the rows below the tabs as the info section.
     */
    public void setInfo() {
        removeAfterTabs();

        // A meeting row is added only when the request text is non-null, the profile belongs to
        // another user and monetization is on. onBindViewHolder then chooses between the buy panel
        // and the request text.
        if (user.getRequestMeeting() != null) {
            if (!user.getUserId().equals(settings.getUser().getUserId())) {
                if (!settings.getMonetizationOff()) {
                    items.add(new Item(ItemViewType.MEETING, null));
                }
            }
        }

        // Each profile field from here on becomes one INFO row in this fixed order, skipped when
        // null or empty. With only birthday and gender set, exactly two info rows follow the tabs,
        // Birthdate then Gender.
        if (user.getUserResidence() != null) {
            if (!user.getUserResidence().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"Residence", user.getUserResidence()}));
            }
        }

        if (user.getUserBirthday() != null) {
            if (!user.getUserBirthday().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"Birthdate", user.getUserBirthday()}));
            }
        }

        if (user.getUserGender() != null) {
            if (!user.getUserGender().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"Gender", user.getUserGender()}));
            }
        }

        if (user.getUserEyes() != null) {
            if (!user.getUserEyes().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"Eyes", user.getUserEyes()}));
            }
        }

        if (user.getUserHair() != null) {
            if (!user.getUserHair().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"Hair", user.getUserHair()}));
            }
        }

        if (user.getUserBody() != null) {
            if (!user.getUserBody().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"Body type", user.getUserBody()}));
            }
        }

        if (user.getUserWeight() != null) {
            if (!user.getUserWeight().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"Weight", user.getUserWeight()}));
            }
        }

        if (user.getUserHeight() != null) {
            if (!user.getUserHeight().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"Height", user.getUserHeight()}));
            }
        }

        if (user.getUserReligion() != null) {
            if (!user.getUserReligion().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"Religion", user.getUserReligion()}));
            }
        }

        if (user.getUserEducation() != null) {
            if (!user.getUserEducation().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"Education", user.getUserEducation()}));
            }
        }

        if (user.getUserOccupation() != null) {
            if (!user.getUserOccupation().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"Occupation", user.getUserOccupation()}));
            }
        }

        if (user.getUserSmoke() != null) {
            if (!user.getUserSmoke().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"Smoke", user.getUserSmoke()}));
            }
        }

        if (user.getUserDrink() != null) {
            if (!user.getUserDrink().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"Drink", user.getUserDrink()}));
            }
        }

        if (user.getUserHobbies() != null) {
            if (!user.getUserHobbies().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"Hobbies", user.getUserHobbies()}));
            }
        }

        if (user.getUserFavoriteColor() != null) {
            if (!user.getUserFavoriteColor().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"Favorite color", user.getUserFavoriteColor()}));
            }
        }

        if (user.getUserSport() != null) {
            if (!user.getUserSport().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"Sport", user.getUserSport()}));
            }
        }

        if (user.getUserBeenAbroad() != null) {
            if (!user.getUserBeenAbroad().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"Abroad", user.getUserBeenAbroad()}));
            }
        }

        if (user.getUserInterest() != null) {
            if (!user.getUserInterest().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"Interests", user.getUserInterest()}));
            }
        }

        if (user.getUserCharacter() != null) {
            if (!user.getUserCharacter().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"Character traits", user.getUserCharacter()}));
            }
        }

        if (user.getUserMaritalStatus() != null) {
            if (!user.getUserMaritalStatus().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"Marital status", user.getUserMaritalStatus()}));
            }
        }

        if (user.getUserDatingGoal() != null) {
            if (!user.getUserDatingGoal().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"Dating goal", user.getUserDatingGoal()}));
            }
        }

        if (user.getUserEthnicity() != null) {
            if (!user.getUserEthnicity().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"Ethnicity", user.getUserEthnicity()}));
            }
        }

        if (user.getUserEnglish() != null) {
            if (!user.getUserEnglish().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"English level", user.getUserEnglish()}));
            }
        }

        if (user.getUserChildren() != null) {
            if (!user.getUserChildren().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"Children", user.getUserChildren()}));
            }
        }

        // The two free-text sections come last, after every short field.
        if (user.getUserAboutMyself() != null) {
            if (!user.getUserAboutMyself().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"ABOUT MYSELF", user.getUserAboutMyself()}));
            }
        }

        if (user.getUserAboutPartner() != null) {
            if (!user.getUserAboutPartner().equals("")) {
                items.add(new Item(ItemViewType.INFO, new String[] {"ABOUT PARTNER", user.getUserAboutPartner()}));
            }
        }

        // One full refresh covers both the rows dropped by removeAfterTabs and those added here.
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the rows below the tabs as the public photo list. Returns the adapter position of
     * the photo whose id equals photoId, or -1 when none matches or the user has no image list.
     */
    public int setPhotos(int photoId) {
        int photoPosition = -1;
        removeAfterTabs();
        // The full refresh reports the dropped rows; the range insert below then reports only the
        // rows added after this point.
        notifyDataSetChanged();
        // start is the first position after the tabs row. The inserted range begins here and
        // covers the PHOTO_NEW row as well as the photos.
        int start = items.size();
        // The own profile gets an add-photo row ahead of the photos.
        if (user.getUserId().equals(settings.getUser().getUserId())) {
            items.add(new Item(ItemViewType.PHOTO_NEW, null));
        }
        if (user.getImages() != null) {
            // Images are added last to first. For example, on the own profile with the tabs row at
            // 3 and three images, start is 4, the add-photo row is 4 and images 2, 1, 0 land at 5,
            // 6, 7, so a photoId matching image 0 returns 7.
            for (int i = user.getImages().size() - 1; i >= 0; i--) {
                items.add(new Item(ItemViewType.PHOTO, user.getImages().get(i)));
                if (user.getImages().get(i).getId().intValue() == photoId) {
                    photoPosition = items.size() - 1;
                    Log.d("DATINGAPP", "PHOTO ID POS : " + photoPosition);
                }
            }
            // Counts every row added since start, the add-photo row included.
            notifyItemRangeInserted(start, items.size() - start);
        }
        return photoPosition;
    }

    /**
     * Lists the private photos below the tabs with index 1, which makes onBindViewHolder gate them
     * behind refill and purchase. With monetization off nothing is added and the inserted range is
     * empty.
     */
    public void setPrivatePhotos() {
        removeAfterTabs();
        notifyDataSetChanged();
        int start = items.size();
        for (int i = 0; i < user.getImagesPr().size(); i++) {
            if (!settings.getMonetizationOff()) {
                items.add(new Item(ItemViewType.PHOTO, user.getImagesPr().get(i), 1));
            }
        }
        notifyItemRangeInserted(start, items.size() - start);
    }

    /**
     * Lists the videos below the tabs with index 1 in list order. With monetization off nothing is
     * added and the inserted range is empty.
     */
    public void setVideos() {
        removeAfterTabs();
        notifyDataSetChanged();
        int start = items.size();
        for (int i = 0; i < user.getVideos().size(); i++) {
            if (!settings.getMonetizationOff()) {
                items.add(new Item(ItemViewType.VIDEO, user.getVideos().get(i), 1));
            }
        }
        notifyItemRangeInserted(start, items.size() - start);
    }

    /**
     * Swaps the row list without notifying, so the caller must refresh the view.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * Replaces the profile user without notifying; rows already bound keep the old data until
     * rebound.
     */
    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Any value other than "add" clears the favorite flag. Only position 1 is rebound, so the
     * buttons row must sit at position 1 for the new color to show.
     */
    public void setFollow(String follow) {
        this.user.setInFavorite(follow.equals("add") ? 1 : 0);
        notifyItemChanged(1);
    }

    // Drops every item that follows the last tabs row
    private void removeAfterTabs() {
        // Ends as the index of the last TABS row, or -1 when there is none, in which case every
        // row is removed.
        int tabs = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == ItemViewType.TABS) {
                tabs = i;
            }
        }
        // Removing from the end keeps the lower indices valid. With 10 rows and the tabs row at 3,
        // rows 9 down to 4 are removed and 4 remain. Nothing is notified here; each caller reports
        // the change.
        if (items.size()-1 > tabs) {
            for (int i = items.size() - 1; i > tabs; i--) {
                items.remove(i);
            }
        }
    }

    /**
     * Removes the first photo row with this id and notifies its removal. It then drops every image
     * with this id from the user's list, which setPhotos reads, so a later rebuild does not list
     * it again.
     */
    public void removePhoto(Integer id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == ItemViewType.PHOTO) {
                if (((Photo) items.get(i).getObject()).getId().equals(id)) {
                    items.remove(i);
                    notifyItemRemoved(i);
                    break;
                }
            }
        }
        // Walks backwards so removing an entry does not shift the ones still to be checked.
        for (int i = user.getImages().size() - 1; i >= 0; i--) {
            if (user.getImages().get(i).getId().equals(id)) {
                user.getImages().remove(i);
            }
        }
    }

    /**
     * A like of "remove" clears the settings user's mark and lowers the count by one. Any other
     * value sets the mark to 1 and raises the count. Only the first photo row with the id changes,
     * and nothing happens when none matches.
     */
    public void setPhotoLike(Integer id, String like) {
        int pos = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == ItemViewType.PHOTO) {
                if (((Photo) items.get(i).getObject()).getId().equals(id)) {
                    pos = i;
                    break;
                }
            }
        }
        if (pos != -1) {
            Photo photo = ((Photo) items.get(pos).getObject());
            if (like.equals("remove")) {
                photo.setMylike(null);
                photo.setLike(photo.getLike()-1);
            } else {
                photo.setMylike(1);
                photo.setLike(photo.getLike()+1);
            }
            notifyItemChanged(pos);
        }
    }

    public void buyPhotoResult(Integer id) {
        int pos = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == ItemViewType.PHOTO) {
                if (((Photo) items.get(i).getObject()).getId().equals(id)) {
                    pos = i;
                    break;
                }
            }
        }
        if (pos != -1) {
            Photo photo = ((Photo) items.get(pos).getObject());
            // A non-null date is what onBindViewHolder reads as bought, so the rebind swaps the
            // buy panel for the image.
            photo.setDate("bought");
            notifyItemChanged(pos);
        }
    }

    public void buyVideoResult(Integer id) {
        int pos = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == ItemViewType.VIDEO) {
                if (((Video) items.get(i).getObject()).getId().equals(id)) {
                    pos = i;
                    break;
                }
            }
        }
        if (pos != -1) {
            Video video = ((Video) items.get(pos).getObject());
            // Same marker as for photos; the rebind then shows the video preview instead of the
            // buy panel.
            video.setDate("bought");
            notifyItemChanged(pos);
        }
    }

    /**
     * Stores the bought request text on the user, and a non-empty text makes the meeting row show
     * it in place of the buy panel. When no meeting row is listed, the user is left unchanged.
     */
    public void buyMeetingResult(String text) {
        int pos = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == ItemViewType.MEETING) {
                pos = i;
                break;
            }
        }
        if (pos != -1) {
            user.setRequestMeeting(text);
            notifyItemChanged(pos);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Header row. The avatar is rounded into a circle once, at creation, so binds only change its
     * image.
     */
    private class ViewProfileHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imageView;
        ImageView ratingImageView;
        TextView idTextView;
        TextView nameTextView;
        TextView statusTextView;

        private ViewProfileHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.imageView);
            RoundingParams roundingParams = RoundingParams.asCircle();
            imageView.getHierarchy().setRoundingParams(roundingParams);
            ratingImageView = v.findViewById(R.id.ratingImageView);
            idTextView = v.findViewById(R.id.idTextView);
            nameTextView = v.findViewById(R.id.nameTextView);
            statusTextView = v.findViewById(R.id.statusTextView);
        }
    }

    /**
     * Buttons row. The gray tint set here is the not-followed look, which onBindViewHolder
     * overrides when the user is a favorite.
     */
    private class ViewButtonsHolder extends RecyclerView.ViewHolder {
        ImageView followImageView;
        TextView followTextView;
        ImageView chatImageView;
        LinearLayout followLayout;
        LinearLayout chatLayout;

        private ViewButtonsHolder(View v) {
            super(v);
            followImageView = v.findViewById(R.id.followImageView);
            followImageView.setColorFilter(0xFF514F52);
            followTextView = v.findViewById(R.id.followTextView);
            followTextView.setTextColor(0xFF514F52);
            chatImageView = v.findViewById(R.id.chatImageView);
            chatImageView.setColorFilter(0xFF514F52);
            followLayout = v.findViewById(R.id.followLayout);
            followLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onFollow();
                }
            });
            chatLayout = v.findViewById(R.id.chatLayout);
            chatLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChat();
                }
            });
        }
    }

    /**
     * Gift row. Any of the five gift images calls onGifts, and the present button calls onPresent.
     */
    private class ViewPresentsHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imageView1;
        SimpleDraweeView imageView2;
        SimpleDraweeView imageView3;
        SimpleDraweeView imageView4;
        SimpleDraweeView imageView5;
        RelativeLayout presentLayout;
        LinearLayout presentBtnLayout;

        private ViewPresentsHolder(View v) {
            super(v);
            imageView1 = v.findViewById(R.id.imageView1);
            imageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onGifts();
                }
            });
            imageView2 = v.findViewById(R.id.imageView2);
            imageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onGifts();
                }
            });
            imageView3 = v.findViewById(R.id.imageView3);
            imageView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onGifts();
                }
            });
            imageView4 = v.findViewById(R.id.imageView4);
            imageView4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onGifts();
                }
            });
            imageView5 = v.findViewById(R.id.imageView5);
            imageView5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onGifts();
                }
            });
            presentLayout = v.findViewById(R.id.presentLayout);
            presentBtnLayout = v.findViewById(R.id.presentBtnLayout);
            presentBtnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPresent();
                }
            });
        }
    }

    /**
     * The tab bar is built once per holder: PHOTO and INFO always, with SECRET and VIDEO between
     * them only on another user's profile with monetization on, giving 2 or 4 tabs. The listener
     * receives the tab text, not its position, because positions differ between those layouts.
     */
    private class ViewTabsHolder extends RecyclerView.ViewHolder {
        TabLayout tabLayout;

        private ViewTabsHolder(View v) {
            super(v);
            tabLayout = v.findViewById(R.id.tabLayout);
            tabLayout.addTab(tabLayout.newTab().setText("PHOTO"));
            if (!settings.getUser().getUserId().equals(user.getUserId())) {
                if (!settings.getMonetizationOff()) {
                    tabLayout.addTab(tabLayout.newTab().setText("SECRET"));
                    tabLayout.addTab(tabLayout.newTab().setText("VIDEO"));
                }
            }
            tabLayout.addTab(tabLayout.newTab().setText("INFO"));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Writes the new position into the first TABS item, so onBindViewHolder can
                    // restore it after the holder is recycled.
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).getId() == ItemViewType.TABS) {
                            items.get(i).setObject(tab.getPosition());
                            break;
                        }
                    }
                    listener.onTab(tab.getText().toString());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    /**
     * Loader row. The animated loader resource is played by a Fresco controller with auto-play, so
     * it needs no binding.
     */
    private class ViewProgressHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imageView;
        RelativeLayout rootLayout;

        private ViewProgressHolder(View v) {
            super(v);
            Uri imageUri = new Uri.Builder()
                    .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                    .path(String.valueOf(R.drawable.loader))
                    .build();
            AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setUri(imageUri)
                    .setAutoPlayAnimations(true)
                    .build();
            imageView = v.findViewById(R.id.imageView);
            imageView.setController(draweeController);
            rootLayout = v.findViewById(R.id.rootLayout);
        }
    }

    private class ViewInfoHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        TextView descTextView;

        private ViewInfoHolder(View v) {
            super(v);
            titleTextView = v.findViewById(R.id.titleTextView);
            descTextView = v.findViewById(R.id.descTextView);
        }
    }

    /**
     * Photo card holder. Every click handler looks its Photo up by the current adapter position,
     * so it acts on the row bound now rather than the one at creation.
     */
    private class ViewPhotoHolder extends RecyclerView.ViewHolder {
        ImageView bigLikeImageView;
        TextView priceTextView;
        ImageView buyImageView;
        ImageView starterImageView;
        SimpleDraweeView imageView;
        RelativeLayout contentPhotoLayout;
        RelativeLayout contentBuyLayout;
        LinearLayout bottomLayout;
        LinearLayout deleteLayout;
        LinearLayout mainLayout;
        LinearLayout likeLayout;
        TextView likeTextView;
        ImageView likeImageView;
        Button buyButton;

        private ViewPhotoHolder(View v) {
            super(v);
            bigLikeImageView = v.findViewById(R.id.bigLikeImageView);
            priceTextView = v.findViewById(R.id.priceTextView);
            buyImageView = v.findViewById(R.id.buyImageView);
            starterImageView = v.findViewById(R.id.starterImageView);
            // The starter image replaces the card when the settings user has no refill, and
            // tapping it calls onStarterPack.
            starterImageView.setOnClickListener(view -> listener.onStarterPack());
            buyButton = v.findViewById(R.id.buyButton);
            buyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buyButton.setFocusable(false);
                    // The photo is looked up through the holder's current adapter position; a row
                    // with no position does nothing.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onPhotoBuy((Photo) items.get(getAdapterPosition()).getObject());
                }
            });
            imageView = v.findViewById(R.id.imageView);
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(5f);
            imageView.getHierarchy().setRoundingParams(roundingParams);
            imageView.setOnClickListener(new DoubleClickListener() {
                public void onDoubleClick(View view) {
                    // Only free or already bought photos can be liked
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Liking is allowed only on index-0 rows or photos with a non-null date, the
                    // same rule that shows the image. The big like image pulses for 300 ms per
                    // play and is hidden again 500 ms after the tap.
                    if (items.get(getAdapterPosition()).getIndex() == 0 || ((Photo)items.get(getAdapterPosition()).getObject()).getDate() != null) {
                        bigLikeImageView.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.Pulse)
                                .duration(300)
                                .repeat(1)
                                .playOn(bigLikeImageView);
                        // Handler() binds to the looper of the thread running the click, the main
                        // thread, so the hide runs on the UI thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bigLikeImageView.setVisibility(View.INVISIBLE);
                            }
                        }, 500);
                        // The like is only reported here. The count and color change when
                        // setPhotoLike is called with the result.
                        listener.onPhotoLike((Photo) items.get(getAdapterPosition()).getObject());
                    }
                }

                public void onSingleClick(View view) {

                }
            });
            contentPhotoLayout = v.findViewById(R.id.contentPhotoLayout);
            contentBuyLayout = v.findViewById(R.id.contentBuyLayout);
            bottomLayout = v.findViewById(R.id.bottomLayout);
            deleteLayout = v.findViewById(R.id.deleteLayout);
            // Delete and make-main taps go to the listener. onBindViewHolder makes these controls
            // visible only on the own profile.
            deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onPhotoDelete((Photo) items.get(getAdapterPosition()).getObject());
                }
            });
            mainLayout = v.findViewById(R.id.mainLayout);
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onPhotoMain((Photo) items.get(getAdapterPosition()).getObject());
                }
            });
            likeLayout = v.findViewById(R.id.likeLayout);
            likeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onPhotoLike((Photo) items.get(getAdapterPosition()).getObject());
                }
            });
            likeTextView = v.findViewById(R.id.likeTextView);
            likeImageView = v.findViewById(R.id.likeImageView);
        }
    }

    /**
     * Video card holder. Tapping the preview calls onVideo and the buy button calls onVideoBuy,
     * both resolved through the current adapter position.
     */
    private class ViewVideoHolder extends RecyclerView.ViewHolder {
        TextView priceTextView;
        ImageView buyImageView;
        ImageView starterImageView;
        SimpleDraweeView imageView;
        RelativeLayout contentPhotoLayout;
        RelativeLayout contentBuyLayout;
        Button buyButton;

        private ViewVideoHolder(View v) {
            super(v);
            priceTextView = v.findViewById(R.id.priceTextView);
            buyImageView = v.findViewById(R.id.buyImageView);
            starterImageView = v.findViewById(R.id.starterImageView);
            starterImageView.setOnClickListener(view -> listener.onStarterPack());
            buyButton = v.findViewById(R.id.buyButton);
            buyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buyButton.setFocusable(false);
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onVideoBuy((Video) items.get(getAdapterPosition()).getObject());
                }
            });
            imageView = v.findViewById(R.id.imageView);
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(5f);
            imageView.getHierarchy().setRoundingParams(roundingParams);
            contentPhotoLayout = v.findViewById(R.id.contentPhotoLayout);
            contentPhotoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onVideo((Video) items.get(getAdapterPosition()).getObject());
                }
            });
            contentBuyLayout = v.findViewById(R.id.contentBuyLayout);
        }
    }

    /**
     * Meeting row holder. The buy button needs no position lookup, since the meeting belongs to
     * the profile user rather than to a row.
     */
    private class ViewMeetingHolder extends RecyclerView.ViewHolder {
        TextView requestTextView;
        TextView priceTextView;
        ImageView starterImageView;
        RelativeLayout buyLayout;
        Button buyButton;

        private ViewMeetingHolder(View v) {
            super(v);
            requestTextView = v.findViewById(R.id.requestTextView);
            priceTextView = v.findViewById(R.id.priceTextView);
            starterImageView = v.findViewById(R.id.starterImageView);
            starterImageView.setOnClickListener(view -> listener.onStarterPack());
            buyButton = v.findViewById(R.id.buyButton);
            buyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buyButton.setFocusable(false);
                    listener.onMeetingBuy();
                }
            });
            buyLayout = v.findViewById(R.id.buyLayout);
        }
    }

    /**
     * Add-photo row, which setPhotos adds only on the own profile; its button calls onPhotoNew.
     */
    private class ViewPhotoNewHolder extends RecyclerView.ViewHolder {
        Button button;

        private ViewPhotoNewHolder(View v) {
            super(v);
            button = v.findViewById(R.id.button);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPhotoNew();
                }
            });
        }
    }
}
