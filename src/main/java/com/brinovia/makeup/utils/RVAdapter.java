/*
 * Feeds a RecyclerView with image files: each row inflates card_galeria and shows the decoded
 * file, and a tap opens Resultado_Activity for that file and finishes the current screen. The list
 * is held by reference, and its size is the item count. The context must be an Activity, since the
 * tap handler casts it to one.
 */
package com.brinovia.makeup.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brinovia.makeup.R;
import com.brinovia.makeup.Resultado_Activity;

import java.io.File;
import java.util.ArrayList;

public class RVAdapter extends RecyclerView.Adapter<RVAdapter.FilesViewHolder> {

    private Context ctx;

    public static class FilesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_foto) ImageView iv_foto;

        FilesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each File's absolute path is decoded for display and passed on when its row is tapped.
     */
    private ArrayList<File> imFiles; //Array de Files que contiene la ruta de las imagenes.
    public RVAdapter(ArrayList<File> imFiles, Context ctx) {
        this.imFiles = imFiles;
        this.ctx = ctx;
    }

    @Override
    public FilesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_galeria, viewGroup, false);
        return new FilesViewHolder(v);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final FilesViewHolder filesViewHolder, final int position) {
        // Decodes the file at full size on every bind; if it cannot be decoded the result is null
        // and the row shows no image.
        Bitmap bmp = BitmapFactory.decodeFile(imFiles.get(position).getAbsolutePath());
        filesViewHolder.iv_foto.setImageBitmap(bmp);
        filesViewHolder.iv_foto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position was captured at bind time, so the "foto" extra names the file that row
                // showed then, and "galeria" is set to true.
                Intent intent = new Intent(ctx, Resultado_Activity.class);
                intent.putExtra("foto", imFiles.get(position).getAbsolutePath());
                intent.putExtra("galeria", true);
                // Starts the result screen with no transition animation, then closes this one.
                ctx.startActivity(intent);
                ((Activity) ctx).overridePendingTransition(0, 0);
                ((Activity) ctx).finish();
            }
        });
    }

    @Override
    public int getItemCount() { return imFiles.size(); }
}
