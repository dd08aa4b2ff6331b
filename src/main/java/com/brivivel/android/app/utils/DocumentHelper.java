/*
 * Inflates one document row per call into a container, choosing an icon from the file extension
 * and showing the name and an optional formatted size. Each call rebinds the view fields to the
 * newly inflated row, so those fields always point at the most recently added row.
 */
package com.brivivel.android.app.utils;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.FileItem;

public class DocumentHelper {
	public final ViewGroup rootLayout;
	public final LayoutInflater layoutInflater;

	public ImageView icon;
	public TextView nameTextView;
	public TextView sizeTextView;
	public View rootView;

	public DocumentHelper(ViewGroup container) {
		this.rootLayout = container;
		this.layoutInflater = LayoutInflater.from(container.getContext());
	}

	public void addDocument(FileItem file, View.OnClickListener onClickListener) {
		// The row is inflated with attachToRoot set to false, so it takes the container's layout
		// params but is attached only by addView at the end.
		View root = layoutInflater.inflate(R.layout.adapter_item_document, rootLayout, false);
		// Overwrites icon, nameTextView, sizeTextView and rootView with views from this row, which
		// is what lets the same helper add several rows.
		ButterKnife.bind(this, root);

		// Matching is case-insensitive, so "Report.PDF" gets the pdf icon. An extension not listed
		// keeps whatever icon the layout sets.
		String lowerCaseName = file.name().toLowerCase();
		if (lowerCaseName.endsWith(".pdf")) {
			icon.setImageResource(R.drawable.ic_pdf);
		} else if (lowerCaseName.endsWith(".ppt")) {
			icon.setImageResource(R.drawable.ic_ppt);
		} else if (lowerCaseName.endsWith(".doc")) {
			icon.setImageResource(R.drawable.ic_doc);
		} else if (lowerCaseName.endsWith(".docx")) {
			icon.setImageResource(R.drawable.ic_docx);
		} else if (lowerCaseName.endsWith(".xls")) {
			icon.setImageResource(R.drawable.ic_xls);
		} else if (lowerCaseName.endsWith(".xlsx")) {
			icon.setImageResource(R.drawable.ic_xlsx);
		} else if (lowerCaseName.endsWith(".pptx")) {
			icon.setImageResource(R.drawable.ic_pptx);
		}

		nameTextView.setText(file.name());

		// A size of zero or less hides the size line entirely instead of showing "0 B".
		if (file.size() > 0) {
			sizeTextView.setVisibility(View.VISIBLE);
			String fileSize = Formatter.formatFileSize(sizeTextView.getContext(), file.size());
			sizeTextView.setText(fileSize);
		} else {
			sizeTextView.setVisibility(View.GONE);
		}

		rootView.setOnClickListener(onClickListener);
		rootLayout.addView(root);
	}
}
