package com.lorvavel.jointoffice.module.work.expression.util;

import android.content.Context;
import android.text.Editable;
import android.widget.AdapterView;
import android.widget.EditText;

/**
 * 表情面板的点击分发：点中的表情写到当前绑定的输入框光标处，删除格删掉光标前的一个表情或字符
 */
public class GlobalOnItemClickManagerUtils {

    private static GlobalOnItemClickManagerUtils instance;
    private EditText mEditText;

    public static synchronized GlobalOnItemClickManagerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GlobalOnItemClickManagerUtils();
        }
        return instance;
    }

    /**
     * 之后的表情都写到这个输入框
     */
    public void attachToEditText(EditText editText) {
        mEditText = editText;
    }

    /**
     * 表情格的点击：deleteToken 表示删除格，其余格的文字即表情，如 "[微笑]"
     */
    public AdapterView.OnItemClickListener getOnItemClickListener(final String deleteToken) {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                if (mEditText == null) {
                    return;
                }
                String token = String.valueOf(parent.getItemAtPosition(position));
                Editable editable = mEditText.getText();
                int cursor = Math.max(mEditText.getSelectionStart(), 0);
                if (!token.equals(deleteToken)) {
                    editable.insert(cursor, token);
                } else if (cursor > 0) {
                    String before = editable.subSequence(0, cursor).toString();
                    int open = before.lastIndexOf('[');
                    // 光标前是一个完整的表情就整体删掉，否则删一个字符
                    int from = before.endsWith("]") && open >= 0 ? open : cursor - 1;
                    editable.delete(from, cursor);
                }
            }
        };
    }
}
