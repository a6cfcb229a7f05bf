package com.lorvavel.jointoffice.module.contacts.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;
import com.lorvavel.jointoffice.module.contacts.bean.WorkRecordingResult;
import com.lorvavel.jointoffice.module.work.adapter.CommonAdapter;
import com.lorvavel.jointoffice.module.work.adapter.ViewHolder;

import java.util.List;

/**
 * 工作语音：时长（秒）和时间
 */
public class WorkRecordingAdapter extends CommonAdapter<WorkRecordingResult.WorkVoiceList> {

    public WorkRecordingAdapter(List<WorkRecordingResult.WorkVoiceList> list, Context context) {
        super(context, list, R.layout.contacts_work_document_item);
    }

    @Override
    public void convert(ViewHolder holder, WorkRecordingResult.WorkVoiceList bean) {
        View convertView = holder.getConvertView();
        ((TextView) convertView.findViewById(R.id.contacts_work_document_item_name)).setText(R.string.contacts_work_document_voice);
        ((TextView) convertView.findViewById(R.id.contacts_work_document_item_size)).setText(bean.getAnnexSize() + "\"");
        ((TextView) convertView.findViewById(R.id.contacts_work_document_item_time)).setText(bean.getAnnexTime());
    }
}
