/*
 * Stand-in for jp.wasabeef.recyclerview.animators.FadeInUpAnimator (recyclerview-animators), whose
 * served 4.x is built on AndroidX, which this support-library app can't use. Written from the app's
 * call (ArtSlideFragment); not the library's code.
 * An item animator on the support RecyclerView: added items fade in while rising a quarter of their
 * height; removed, moved and changed items take their new state at once.
 */
package jp.wasabeef.recyclerview.animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Animates only additions: each added item starts transparent and a quarter of its height low,
 * then fades in as it rises into place. Removals, moves and changes are reported finished at once
 * with no animation, unlike the library's FadeInUpAnimator, which fades removed items out as they
 * sink and animates moves and changes.
 */
public class FadeInUpAnimator extends SimpleItemAnimator {

    private final List<RecyclerView.ViewHolder> pendingAdds = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> runningAdds = new ArrayList<>();

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        View view = holder.itemView;
        view.setAlpha(0f);
        view.setTranslationY(view.getHeight() * 0.25f);
        pendingAdds.add(holder);
        return true;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        dispatchRemoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        if (oldHolder == newHolder) {
            dispatchMoveFinished(oldHolder);
            return false;
        }
        if (oldHolder != null) {
            dispatchChangeFinished(oldHolder, true);
        }
        if (newHolder != null) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        List<RecyclerView.ViewHolder> adds = new ArrayList<>(pendingAdds);
        pendingAdds.clear();
        for (final RecyclerView.ViewHolder holder : adds) {
            final View view = holder.itemView;
            runningAdds.add(holder);
            dispatchAddStarting(holder);
            view.animate().alpha(1f).translationY(0f).setDuration(getAddDuration())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.animate().setListener(null);
                            finishAdd(holder);
                        }
                    }).start();
        }
    }

    private void finishAdd(RecyclerView.ViewHolder holder) {
        boolean wasPending = pendingAdds.remove(holder);
        boolean wasRunning = runningAdds.remove(holder);
        if (!wasPending && !wasRunning) {
            return;
        }
        holder.itemView.setAlpha(1f);
        holder.itemView.setTranslationY(0f);
        dispatchAddFinished(holder);
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        holder.itemView.animate().cancel();
        finishAdd(holder);
    }

    @Override
    public void endAnimations() {
        List<RecyclerView.ViewHolder> all = new ArrayList<>(pendingAdds);
        all.addAll(runningAdds);
        for (RecyclerView.ViewHolder holder : all) {
            endAnimation(holder);
        }
        dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        return !pendingAdds.isEmpty() || !runningAdds.isEmpty();
    }
}
