// Stand-in for the IM UI kit's BaseMultiItemFetchLoadAdapter: the chat list's adapter. Each message
// is shown by the view holder registered for its attachment's class (built through its
// (BaseMultiItemFetchLoadAdapter) constructor); a message without one shows its raw content.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class BaseMultiItemFetchLoadAdapter extends RecyclerView.Adapter<BaseMultiItemFetchLoadAdapter.Holder> {
    private final List<IMMessage> messages = new ArrayList<>();
    private final List<Class<? extends MsgViewHolderBase>> types = new ArrayList<>();

    public void setMessages(List<IMMessage> list) {
        messages.clear();
        messages.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> type = NimUIKitImpl.getViewHolder(messages.get(position).getAttachment());
        if (type == null) {
            return -1;
        }
        if (!types.contains(type)) {
            types.add(type);
        }
        return types.indexOf(type);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType < 0) {
            return new Holder(new TextView(parent.getContext()), null);
        }
        try {
            MsgViewHolderBase base = types.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
            return new Holder(base.createItemView(parent), base);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + types.get(viewType), e);
        }
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        IMMessage message = messages.get(position);
        if (holder.base == null) {
            ((TextView) holder.itemView).setText(message.getAttachStr());
        } else {
            holder.base.bindMessage(message);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase base;

        Holder(View itemView, MsgViewHolderBase base) {
            super(itemView);
            this.base = base;
        }
    }
}
