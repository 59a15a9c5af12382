/*
 * Looks up its three text views once in the constructor. bind copies the item's strings into them
 * unchanged, so the date appears exactly as stored in the item.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.evtedor.wordcup.R;

/**
 * One comment: the writer's nickname, the date and the text.
 */
public final class ContentSerieCommentViewHolder extends BaseViewHolder<ContentSerieCommentItem> {

    private TextView nickNameView;
    private TextView dateView;
    private TextView textView;

    public ContentSerieCommentViewHolder(View itemView) {
        super(itemView);
        nickNameView = (TextView) itemView.findViewById(R.id.commentNickName);
        dateView = (TextView) itemView.findViewById(R.id.commentDate);
        textView = (TextView) itemView.findViewById(R.id.commentText);
    }

    @Override
    public final void bind(ContentSerieCommentItem item) {
        nickNameView.setText(item.nickName);
        // No date parsing or formatting happens here.
        dateView.setText(item.submitDate);
        textView.setText(item.text);
    }
}
