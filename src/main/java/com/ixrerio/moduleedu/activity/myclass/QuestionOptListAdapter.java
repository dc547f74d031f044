/*
 * Shows a question's answer options as a list and tracks which ones are chosen. A click changes
 * the selected flag on the QuestionBank items themselves. convert then repaints each row from that
 * flag, using highlight colors for selected rows and default colors for the others. In single mode
 * a click clears every item first, so only the clicked one stays selected. Each row also renders
 * its title and images through ExamUtil.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.util.ExamUtil;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.bean.QuestionBank;

import java.util.List;

public class QuestionOptListAdapter extends BaseQuickAdapter<QuestionBank, BaseViewHolder> {

	/**
	 * Its activity is passed to ExamUtil on every bind.
	 */
	BaseFragment fragment;
	public QuestionOptListAdapter(BaseFragment fragment, @Nullable List<QuestionBank> data, boolean singleMode) {
		super(R.layout.layout_edu_exam_question_opt, data);

		this.singleMode = singleMode;
		this.fragment = fragment;
		setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
				QuestionBank item = getItem(position);
				// Clicking an already selected option here leaves it selected; only multi mode can
				// deselect.
				if (singleMode) {
					for (QuestionBank bank : getData()) {
						bank.setSelected(false);
					}
					item.setSelected(true);
					notifyDataSetChanged();
				} else {
					item.setSelected(!item.isSelect());
					notifyItemChanged(position);
				}
			}
		});
	}

	boolean singleMode;

	@Override
	protected void convert(@NonNull BaseViewHolder helper, QuestionBank item) {

		// Colors are read once, on the first bind; a zero optBackColorOn means they are not loaded
		// yet.
		if (optBackColorOn == 0) {
			optBackColorOn = getContext().getResources().getColor(R.color.c_6bca30);
			optBackColorOff = 0;
			optTextColorOn = Color.WHITE;
			optTextColorOff = getContext().getResources().getColor(R.color.c_edu_text_color);
		}
		TextView view = helper.getView(R.id.opt);
		view.setText(item.optionValue);
		// Both branches set both colors because row views are reused for other items.
		if (item.isSelect()) {
			view.setBackgroundColor(optBackColorOn);
			view.setTextColor(optTextColorOn);
		} else {
			view.setBackgroundColor(optBackColorOff);
			view.setTextColor(optTextColorOff);
		}

		TextView titleView = (TextView) helper.findView(R.id.title);
		LinearLayout imgsLayout = (LinearLayout) helper.findView(R.id.imgs);
		ExamUtil.initQuestionOptLabelHtml(fragment.getActivity(), item.questionTitle,
				titleView, imgsLayout);
	}

	int optBackColorOn = 0;
	int optBackColorOff = 0;
	int optTextColorOn = 0;
	int optTextColorOff = 0;
}
