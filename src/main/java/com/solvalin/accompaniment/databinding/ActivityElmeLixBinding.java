/*
 * View binding for the layout activity_audio_adjust, exposing fifteen required child views under a
 * CoordinatorLayout root. These are format, name, size and time labels, a save button, two image
 * views, a playback seek bar with playing-time and total-time labels, a toolbar, two AppCompat
 * seek bars and two more text views. inflate produces the tree and bind resolves every child by id
 * in a fixed order. The binding is built only if all children are present; otherwise bind throws a
 * NullPointerException naming the first absent id.
 */
package com.solvalin.accompaniment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.accompaniment.R;

public final class ActivityElmeLixBinding implements ViewBinding {
    
    /**
     * Each field holds the child found under the id of the same name, except imPlay, which comes
     * from R.id.im_play.
     */
    @NonNull public final TextView audioFormat;
    
    @NonNull public final TextView audioName;
    
    @NonNull public final TextView audioSize;
    
    @NonNull public final TextView audioTime;
    
    @NonNull public final MaterialButton btSave;
    
    @NonNull public final AppCompatImageView imAudio;
    
    @NonNull public final AppCompatImageView imPlay;
    
    @NonNull public final TextView playingTime;
    
    /**
     * seekBar uses the platform SeekBar type, while viewASeek and viewVSeek are AppCompatSeekBar.
     * Because findChildViewById is generic, a view of another class under one of these ids fails
     * with ClassCastException on assignment.
     */
    @NonNull public final SeekBar seekBar;
    
    @NonNull public final Toolbar toolbar;
    
    @NonNull public final TextView totalTime;
    
    @NonNull public final AppCompatSeekBar viewASeek;
    
    @NonNull public final AppCompatSeekBar viewVSeek;
    
    @NonNull public final TextView viewVoiceA;
    
    @NonNull public final TextView viewVoiceV;
    

    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Only bind calls this, and only with non-null views, so every public field is set and
     * non-null.
     */
    private ActivityElmeLixBinding(@NonNull CoordinatorLayout rootView,
                                       @NonNull TextView audioFormat, @NonNull TextView audioName,
                                       @NonNull TextView audioSize, @NonNull TextView audioTime,
                                       @NonNull MaterialButton btSave,
                                       @NonNull AppCompatImageView imAudio,
                                       @NonNull AppCompatImageView imPlay,
                                       @NonNull TextView playingTime, @NonNull SeekBar seekBar,
                                       @NonNull Toolbar toolbar, @NonNull TextView totalTime,
                                       @NonNull AppCompatSeekBar viewASeek,
                                       @NonNull AppCompatSeekBar viewVSeek,
                                       @NonNull TextView viewVoiceA, @NonNull TextView viewVoiceV) {
        this.rootView = rootView;
        this.audioFormat = audioFormat;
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
        this.viewASeek = viewASeek;
        this.viewVSeek = viewVSeek;
        this.viewVoiceA = viewVoiceA;
        this.viewVoiceV = viewVoiceV;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // The same view that bind received, already cast to CoordinatorLayout.
        return rootView;
    }

    @NonNull
    public static ActivityElmeLixBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityElmeLixBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflates R.layout.activity_audio_adjust against parent for layout params but does not
        // attach it here; attaching is left to the next step.
        View root = inflater.inflate(R.layout.activity_audio_adjust, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityElmeLixBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before each lookup so the code after the block knows which view was
        // absent. When several are missing, the first miss in field order is the one reported.
        missingId: {
            id = R.id.audioFormat;
            TextView audioFormat = ViewBindings.findChildViewById(rootView, id);
            if (audioFormat == null) {
                break missingId;
            }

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

            // Uses R.id.im_play, so a missing play image is reported under that name rather than
            // imPlay.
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

            // The last four lookups cover the two AppCompat seek bars and two text views, and a
            // layout lacking any of them cannot be bound.
            id = R.id.viewASeek;
            AppCompatSeekBar viewASeek = ViewBindings.findChildViewById(rootView, id);
            if (viewASeek == null) {
                break missingId;
            }

            id = R.id.viewVSeek;
            AppCompatSeekBar viewVSeek = ViewBindings.findChildViewById(rootView, id);
            if (viewVSeek == null) {
                break missingId;
            }

            id = R.id.viewVoiceA;
            TextView viewVoiceA = ViewBindings.findChildViewById(rootView, id);
            if (viewVoiceA == null) {
                break missingId;
            }

            id = R.id.viewVoiceV;
            TextView viewVoiceV = ViewBindings.findChildViewById(rootView, id);
            if (viewVoiceV == null) {
                break missingId;
            }

            // The root cast happens last, so a wrong root type throws ClassCastException only
            // after all fifteen children were found.
            return new ActivityElmeLixBinding((CoordinatorLayout) rootView, audioFormat,
                    audioName, audioSize, audioTime, btSave, imAudio, imPlay, playingTime, seekBar,
                    toolbar, totalTime, viewASeek, viewVSeek, viewVoiceA, viewVoiceV);
        }
        // For example, a layout without viewVoiceV throws with the name
        // com.solvalin.accompaniment:id/viewVoiceV.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
