package com.privenor.ekyc.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Spinner adapter over the caller's own list, kept by reference, so insert(item, 0) adds to that
 * list and the caller's list.get(position) matches the spinner position. Each item layout is a
 * single TextView, since callers cast the spinner's first child to TextView.
 */
abstract class SpinnerTextAdapter<T> extends ArrayAdapter<T> {

    SpinnerTextAdapter(Context mContext, int layoutId, ArrayList<T> list) {
        super(mContext, layoutId, list);
    }

    /** The text a row shows, the callers' placeholder included. */
    abstract String label(T item);

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setText(label(getItem(position)));
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView textView = (TextView) super.getDropDownView(position, convertView, parent);
        textView.setText(label(getItem(position)));
        return textView;
    }
}
