/*
 * View binding for the activity_audio_accompany layout, with eleven required child views under a
 * CoordinatorLayout root. These are name, size and time labels, a save button, two image views, a
 * seek bar with playing-time and total-time labels, a toolbar and a banner container. inflate
 * builds the view tree and hands it to bind. bind looks up each child by id in a fixed order and
 * either constructs the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.accompaniment.R;

public final class ActivityAudioAccompanyBinding implements ViewBinding {
    
    /**
     * Each field holds the child found under the id of the same name, except imPlay, which comes
     * from R.id.im_play.
     */
    @NonNull public final TextView audioName;
    
    @NonNull public final TextView audioSize;
    
    @NonNull public final TextView audioTime;
    
    @NonNull public final MaterialButton btSave;
    
    @NonNull public final AppCompatImageView imAudio;
    
    @NonNull public final AppCompatImageView imPlay;
    
    @NonNull public final TextView playingTime;
    
    @NonNull public final SeekBar seekBar;
    
    @NonNull public final Toolbar toolbar;
    
    @NonNull public final TextView totalTime;
    
    @NonNull public final FrameLayout viewBannerContainer;
    

    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Private, so instances come only from bind, and only after every child has been found; no
     * field is ever null.
     */
    private ActivityAudioAccompanyBinding(@NonNull CoordinatorLayout rootView,
                                          @NonNull TextView audioName, @NonNull TextView audioSize,
                                          @NonNull TextView audioTime, @NonNull MaterialButton btSave,
                                          @NonNull AppCompatImageView imAudio,
                                          @NonNull AppCompatImageView imPlay,
                                          @NonNull TextView playingTime, @NonNull SeekBar seekBar,
                                          @NonNull Toolbar toolbar, @NonNull TextView totalTime,
                                          @NonNull FrameLayout viewBannerContainer) {
        this.rootView = rootView;
        this.audioName = audioName;
        this.audioSize = audioSize;
        this.audioTime = audioTime;
        this.btSave = btSave;
        this.imAudio = imAudio;
        this.imPlay = imPlay;
        this.playingTime = playingTime;
        this.seekBar = seekBar;
        this.toolbar = toolbar;
        this.totalTime = totalTime;
        this.viewBannerContainer = viewBannerContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the CoordinatorLayout that bind was given, which is the root that inflate
        // produced when inflate was used.
        return rootView;
    }

    @NonNull
    public static ActivityAudioAccompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach. The caller adds getRoot() to a
        // hierarchy where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAudioAccompanyBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use parent for layout params
        // without adding the view. The add happens in the next step, and only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_audio_accompany, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAudioAccompanyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order, and when several ids are missing only the first one reached
        // is reported. For example, with audioSize and seekBar both absent, the message names
        // audioSize.
        missingId: {
            id = R.id.audioName;
            TextView audioName = ViewBindings.findChildViewById(rootView, id);
            if (audioName == null) {
                break missingId;
            }

            id = R.id.audioSize;
            TextView audioSize = ViewBindings.findChildViewById(rootView, id);
            if (audioSize == null) {
                break missingId;
            }

            id = R.id.audioTime;
            TextView audioTime = ViewBindings.findChildViewById(rootView, id);
            if (audioTime == null) {
                break missingId;
            }

            id = R.id.btSave;
            MaterialButton btSave = ViewBindings.findChildViewById(rootView, id);
            if (btSave == null) {
                break missingId;
            }

            id = R.id.imAudio;
            AppCompatImageView imAudio = ViewBindings.findChildViewById(rootView, id);
            if (imAudio == null) {
                break missingId;
            }

            // The id's name differs in style from the field name, so the error message for this
            // view shows im_play.
            id = R.id.im_play;
            AppCompatImageView imPlay = ViewBindings.findChildViewById(rootView, id);
            if (imPlay == null) {
                break missingId;
            }

            id = R.id.playingTime;
            TextView playingTime = ViewBindings.findChildViewById(rootView, id);
            if (playingTime == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.totalTime;
            TextView totalTime = ViewBindings.findChildViewById(rootView, id);
            if (totalTime == null) {
                break missingId;
            }

            id = R.id.viewBannerContainer;
            FrameLayout viewBannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewBannerContainer == null) {
                break missingId;
            }

            // The cast to CoordinatorLayout throws ClassCastException for any other root type, and
            // it only runs after all eleven children were found.
            return new ActivityAudioAccompanyBinding((CoordinatorLayout) rootView, audioName,
                    audioSize, audioTime, btSave, imAudio, imPlay, playingTime, seekBar, toolbar,
                    totalTime, viewBannerContainer);
        }
        // Reached only via break, with id still holding the failed lookup's resource id. That id
        // becomes a name such as com.solvalin.accompaniment:id/seekBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
