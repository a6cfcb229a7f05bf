// Part of the stand-in for Jude's Beam list presenters (not served by any registry here): the
// adapter of a list presenter and the refresh subscriber that puts a loaded list into it.
package com.jude.beam.expansion.list;

import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import rx.Subscriber;

final class ListData {

    private ListData() {
    }

    /** An adapter whose rows are the holders that the list screen's getViewHolder makes. */
    static <M> RecyclerArrayAdapter<M> adapter(BiFunction<ViewGroup, Integer, BaseViewHolder<M>> holders) {
        return new RecyclerArrayAdapter<M>() {
            @Override
            protected BaseViewHolder<M> createItemHolder(ViewGroup parent, int viewType) {
                return holders.apply(parent, viewType);
            }
        };
    }

    /** Replaces the adapter's items with each list it receives; an error goes to onError. */
    static <M> Subscriber<List<M>> refreshSubscriber(RecyclerArrayAdapter<M> adapter, Consumer<Throwable> onError) {
        return new Subscriber<List<M>>() {
            @Override
            public void onNext(List<M> list) {
                adapter.clear();
                if (list != null) {
                    adapter.addAll(list);
                }
            }

            @Override
            public void onError(Throwable e) {
                onError.accept(e);
            }

            @Override
            public void onCompleted() {
            }
        };
    }
}
