/*
 * Holds typed references to the views of the fragment_play layout: a NestedScrollView root, ten
 * section TextViews, an offline TextView and eleven RecyclerViews. Both inflate overloads end in
 * bind, and a caller may also pass an already inflated tree straight to bind. bind looks up each
 * child by resource id in a fixed order and builds the binding only when every lookup succeeds;
 * otherwise it throws and names the first id it failed to find. After construction every field is
 * final and points into the one view tree that getRoot returns.
 */
package com.fenroTor.miniArcade.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroTor.miniArcade.free.R;

/**
 * Instances can only come from bind, because the constructor is private, so any instance a caller
 * holds has every view present.
 */
public final class FragmentPlayBinding implements ViewBinding {
    /**
     * Top of the bound tree and the value getRoot returns; it is the same object as fragmentPlay.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView TextAdventure;

    @NonNull
    public final TextView TextArcade;

    @NonNull
    public final TextView TextBoard;

    @NonNull
    public final TextView TextPuzzle;

    @NonNull
    public final TextView TextRacing;

    @NonNull
    public final TextView TextShooting;

    @NonNull
    public final TextView TextSports;

    @NonNull
    public final TextView TextTwo;

    @NonNull
    public final TextView TextUnlock;

    @NonNull
    public final TextView TextUpgrade;

    /**
     * Not looked up by id: bind casts the root view itself to fill this field, so it and rootView
     * always refer to one NestedScrollView.
     */
    @NonNull
    public final NestedScrollView fragmentPlay;

    @NonNull
    public final TextView offlineText;

    @NonNull
    public final RecyclerView recyclerAdventure;

    @NonNull
    public final RecyclerView recyclerArcade;

    @NonNull
    public final RecyclerView recyclerBoard;

    @NonNull
    public final RecyclerView recyclerOffline;

    @NonNull
    public final RecyclerView recyclerPuzzle;

    @NonNull
    public final RecyclerView recyclerRacing;

    @NonNull
    public final RecyclerView recyclerShooting;

    @NonNull
    public final RecyclerView recyclerSports;

    @NonNull
    public final RecyclerView recyclerTwo;

    @NonNull
    public final RecyclerView recyclerUnlock;

    @NonNull
    public final RecyclerView recyclerUpgrade;

    private FragmentPlayBinding(@NonNull NestedScrollView rootView, @NonNull TextView TextAdventure,
                                @NonNull TextView TextArcade, @NonNull TextView TextBoard,
                                @NonNull TextView TextPuzzle, @NonNull TextView TextRacing,
                                @NonNull TextView TextShooting, @NonNull TextView TextSports,
                                @NonNull TextView TextTwo, @NonNull TextView TextUnlock,
                                @NonNull TextView TextUpgrade, @NonNull NestedScrollView fragmentPlay,
                                @NonNull TextView offlineText, @NonNull RecyclerView recyclerAdventure,
                                @NonNull RecyclerView recyclerArcade, @NonNull RecyclerView recyclerBoard,
                                @NonNull RecyclerView recyclerOffline, @NonNull RecyclerView recyclerPuzzle,
                                @NonNull RecyclerView recyclerRacing, @NonNull RecyclerView recyclerShooting,
                                @NonNull RecyclerView recyclerSports, @NonNull RecyclerView recyclerTwo,
                                @NonNull RecyclerView recyclerUnlock, @NonNull RecyclerView recyclerUpgrade) {
        this.rootView = rootView;
        this.TextAdventure = TextAdventure;
        this.TextArcade = TextArcade;
        this.TextBoard = TextBoard;
        this.TextPuzzle = TextPuzzle;
        this.TextRacing = TextRacing;
        this.TextShooting = TextShooting;
        this.TextSports = TextSports;
        this.TextTwo = TextTwo;
        this.TextUnlock = TextUnlock;
        this.TextUpgrade = TextUpgrade;
        this.fragmentPlay = fragmentPlay;
        this.offlineText = offlineText;
        this.recyclerAdventure = recyclerAdventure;
        this.recyclerArcade = recyclerArcade;
        this.recyclerBoard = recyclerBoard;
        this.recyclerOffline = recyclerOffline;
        this.recyclerPuzzle = recyclerPuzzle;
        this.recyclerRacing = recyclerRacing;
        this.recyclerShooting = recyclerShooting;
        this.recyclerSports = recyclerSports;
        this.recyclerTwo = recyclerTwo;
        this.recyclerUnlock = recyclerUnlock;
        this.recyclerUpgrade = recyclerUpgrade;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the scroll view that bind received, so a fragment can hand the same tree it
        // inflated back to the framework as its content view.
        return rootView;
    }

    @NonNull
    public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so LayoutInflater has no parent to build LayoutParams from the
        // root's layout attributes, and the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asked to attach. Passing
        // parent still lets the root get LayoutParams suited to that parent. Attaching then
        // happens by hand below, so bind always receives the layout root itself rather than the
        // parent that inflate would return if it attached.
        View root = inflater.inflate(R.layout.fragment_play, parent, false);
        if (attachToParent) {
            // A true attachToParent therefore requires a non-null parent, because the call goes
            // straight to parent.
            parent.addView(root);
        }
        // Inflated views go through the same checks as an externally supplied tree, so a layout
        // that lacks one of the ids fails here.
        return bind(root);
    }

    @NonNull
    public static FragmentPlayBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id that failed and the code
        // after the block can report it.
        int id;
        // Labeled block used as a jump target: every failed lookup breaks out to the error path
        // after the block, and only a full run reaches the return inside it.
        missingId: {
            // ViewBindings.findChildViewById searches below rootView and returns null when nothing
            // matches, which the check after each lookup turns into a break.
            id = R.id.TextAdventure;
            TextView TextAdventure = ViewBindings.findChildViewById(rootView, id);
            if (TextAdventure == null) {
                break missingId;
            }

            id = R.id.TextArcade;
            TextView TextArcade = ViewBindings.findChildViewById(rootView, id);
            if (TextArcade == null) {
                break missingId;
            }

            id = R.id.TextBoard;
            TextView TextBoard = ViewBindings.findChildViewById(rootView, id);
            if (TextBoard == null) {
                break missingId;
            }

            id = R.id.TextPuzzle;
            TextView TextPuzzle = ViewBindings.findChildViewById(rootView, id);
            if (TextPuzzle == null) {
                break missingId;
            }

            id = R.id.TextRacing;
            TextView TextRacing = ViewBindings.findChildViewById(rootView, id);
            if (TextRacing == null) {
                break missingId;
            }

            id = R.id.TextShooting;
            TextView TextShooting = ViewBindings.findChildViewById(rootView, id);
            if (TextShooting == null) {
                break missingId;
            }

            id = R.id.TextSports;
            TextView TextSports = ViewBindings.findChildViewById(rootView, id);
            if (TextSports == null) {
                break missingId;
            }

            id = R.id.TextTwo;
            TextView TextTwo = ViewBindings.findChildViewById(rootView, id);
            if (TextTwo == null) {
                break missingId;
            }

            id = R.id.TextUnlock;
            TextView TextUnlock = ViewBindings.findChildViewById(rootView, id);
            if (TextUnlock == null) {
                break missingId;
            }

            id = R.id.TextUpgrade;
            TextView TextUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (TextUpgrade == null) {
                break missingId;
            }

            // The cast does not update id. If the root is not a NestedScrollView it fails here
            // with a ClassCastException rather than the missing-view error, and the lookups after
            // this point are never reached.
            NestedScrollView fragmentPlay = (NestedScrollView) rootView;

            // The lookups from here on run only after the root cast has succeeded.
            id = R.id.offlineText;
            TextView offlineText = ViewBindings.findChildViewById(rootView, id);
            if (offlineText == null) {
                break missingId;
            }

            id = R.id.recyclerAdventure;
            RecyclerView recyclerAdventure = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAdventure == null) {
                break missingId;
            }

            id = R.id.recyclerArcade;
            RecyclerView recyclerArcade = ViewBindings.findChildViewById(rootView, id);
            if (recyclerArcade == null) {
                break missingId;
            }

            id = R.id.recyclerBoard;
            RecyclerView recyclerBoard = ViewBindings.findChildViewById(rootView, id);
            if (recyclerBoard == null) {
                break missingId;
            }

            id = R.id.recyclerOffline;
            RecyclerView recyclerOffline = ViewBindings.findChildViewById(rootView, id);
            if (recyclerOffline == null) {
                break missingId;
            }

            id = R.id.recyclerPuzzle;
            RecyclerView recyclerPuzzle = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPuzzle == null) {
                break missingId;
            }

            id = R.id.recyclerRacing;
            RecyclerView recyclerRacing = ViewBindings.findChildViewById(rootView, id);
            if (recyclerRacing == null) {
                break missingId;
            }

            id = R.id.recyclerShooting;
            RecyclerView recyclerShooting = ViewBindings.findChildViewById(rootView, id);
            if (recyclerShooting == null) {
                break missingId;
            }

            id = R.id.recyclerSports;
            RecyclerView recyclerSports = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSports == null) {
                break missingId;
            }

            id = R.id.recyclerTwo;
            RecyclerView recyclerTwo = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTwo == null) {
                break missingId;
            }

            id = R.id.recyclerUnlock;
            RecyclerView recyclerUnlock = ViewBindings.findChildViewById(rootView, id);
            if (recyclerUnlock == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means all twenty-two child views were found.
            id = R.id.recyclerUpgrade;
            RecyclerView recyclerUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (recyclerUpgrade == null) {
                break missingId;
            }

            // Casts the root a second time for rootView. This cannot fail, because the same cast
            // already succeeded for fragmentPlay.
            return new FragmentPlayBinding((NestedScrollView) rootView, TextAdventure, TextArcade, TextBoard,
                    TextPuzzle, TextRacing, TextShooting, TextSports, TextTwo, TextUnlock, TextUpgrade,
                    fragmentPlay, offlineText, recyclerAdventure, recyclerArcade, recyclerBoard,
                    recyclerOffline, recyclerPuzzle, recyclerRacing, recyclerShooting, recyclerSports,
                    recyclerTwo, recyclerUnlock, recyclerUpgrade);
        }
        // Reached only by a break, so id is the first id that failed in the lookup order.
        // getResourceName turns the int into its full resource name. For example, if recyclerBoard
        // is absent, the message ends in id/recyclerBoard. Views that come after it are not
        // checked, so only the first gap is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses NullPointerException, matching the nulls that findChildViewById returned. A caller
        // sees a failure naming the layout entry that is missing rather than a later null
        // dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
