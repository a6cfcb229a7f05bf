package com.lorvavel.jointoffice.module.work.expression.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.lorvavel.jointoffice.module.work.expression.util.GlobalOnItemClickManagerUtils;
import com.lorvavel.jointoffice.utils.EmojiTextUtils;

/**
 * 表情面板：每格一个表情，点击写入 GlobalOnItemClickManagerUtils 绑定的输入框，最后一格删除
 */
public class ChatEmotionFragment extends Fragment {

    private static final String DELETE = "⌫";
    private static final String[] EMOTIONS = {"[微笑]", "[撇嘴]", "[色]", "[发呆]", "[得意]", "[流泪]",
            "[害羞]", "[闭嘴]", "[睡]", "[大哭]", "[青蛙]", DELETE};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        GridView gridView = new GridView(getContext());
        gridView.setNumColumns(6);
        gridView.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, EMOTIONS) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = (TextView) super.getView(position, convertView, parent);
                textView.setGravity(Gravity.CENTER);
                textView.setText(EmojiTextUtils.getEditTextContent(EMOTIONS[position], getContext(), textView));
                return textView;
            }
        });
        gridView.setOnItemClickListener(GlobalOnItemClickManagerUtils.getInstance(getContext()).getOnItemClickListener(DELETE));
        return gridView;
    }
}
