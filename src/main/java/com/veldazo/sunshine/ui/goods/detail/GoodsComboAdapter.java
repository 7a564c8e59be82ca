/*
 * Shows a list of combo names as checkboxes and allows at most one of them to be selected. The
 * only selection state is selectedPosition, which is -1 when nothing is picked. A click runs three
 * steps in order: it updates selectedPosition, posts a NamedFlag with the combo name and checked
 * state on RxBus, then redraws every row. On redraw, onBindViewHolder checks only the row whose
 * position matches, so any earlier choice is unchecked. setCombos replaces the list and clears the
 * selection.
 */
package com.veldazo.sunshine.ui.goods.detail;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.NamedFlag;

import java.util.Collections;
import java.util.List;

public class GoodsComboAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list, so getItemCount is 0 until setCombos supplies names.
     */
    private List<String> comboSelected = Collections.emptyList();
    private int selectedPosition = -1;

    /**
     * The posted flag carries the clicked row's combo name and the checkbox's state after the
     * click, so listeners see unchecks as well as checks.
     */
    void postComboChecked(RecyclerView.ViewHolder viewHolder, ComboHolder holder, Void aVoid){
        RxBus.getInstance().post(new NamedFlag(comboSelected.get(viewHolder.getAdapterPosition()), holder.goodsCombo.isChecked()));
    }

    /**
     * By the time a click is emitted, the CheckBox has already toggled. Example: if row 2 is
     * tapped while row 0 is selected, selectedPosition becomes 2; tapping row 2 again unchecks it
     * and sets -1.
     */
    private void selectCombo(RecyclerView.ViewHolder viewHolder, Void aVoid){
        selectedPosition = ((ComboHolder) viewHolder).goodsCombo.isChecked() ? viewHolder.getAdapterPosition() : -1;
    }

    /**
     * A full redraw is what unchecks the old row, because onBindViewHolder sets every checkbox
     * from selectedPosition.
     */
    void refresh(Void aVoid){
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return comboSelected.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_goods_combo, parent, false);
        return new ComboHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ComboHolder comboHolder = (ComboHolder) holder;
        comboHolder.goodsCombo.setText(comboSelected.get(position));
        // Both branches set the checked state, so a recycled holder never keeps the state of the
        // row it showed before.
        if(selectedPosition == position) {
            comboHolder.goodsCombo.setChecked(true);
        }else{
            comboHolder.goodsCombo.setChecked(false);
        }

        // The click stream is subscribed on each bind. Selection must update before the post and
        // the redraw, or the redraw would restore the old state.
        com.jakewharton.rxbinding.view.RxView.clicks(comboHolder.goodsCombo)
           .doOnNext(v -> this.selectCombo(holder, v))
           .doOnNext(v -> this.postComboChecked(holder, comboHolder, v))
           .subscribe(v -> this.refresh(v));
    }

    public void setCombos(List<String> comboSelected){
        // A null list keeps the current names, but the selection is still cleared and the list is
        // still redrawn.
        this.comboSelected = comboSelected == null ? this.comboSelected : comboSelected;
        this.selectedPosition = -1;
        notifyDataSetChanged();
    }

    class ComboHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_combo)
        CheckBox goodsCombo;

        ComboHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
