package photo.picture;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.io.File;

import app.R;
import app.ui.binding2.PhotoViewBinding;

/**
 * The picture preview: one photo over the whole screen, with a close button that leaves and a save
 * button that hands the photo on (see app.ui.click.ActionClickListener, which its binding sets on
 * the two buttons).
 */
public class PhotoPreviewActivity extends AppCompatActivity {

    /** Extra: the path of the photo to show. */
    public static final String EXTRA_IMAGE_PATH = "imagePath";

    /** Extra: the kind of page that opened the preview. */
    public static final String EXTRA_PAGE_TYPE = "pageType";

    /** The kind of page that opened the last preview. */
    public static int pageType;

    /** The path of the photo shown. */
    public String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        pageType = getIntent().getIntExtra(EXTRA_PAGE_TYPE, 0);
        PhotoViewBinding binding = DataBindingUtil.setContentView(this, R.layout.photo_activity_result_picture);
        binding.setItem(new ViewStateListener(this));
        if (imagePath != null) {
            binding.photoView.setImageURI(Uri.fromFile(new File(imagePath)));
        }
    }

    /** The binding's item: the page that its buttons act on. */
    public static class ViewStateListener {
        public final PhotoPreviewActivity this$0;

        public ViewStateListener(PhotoPreviewActivity activity) {
            this$0 = activity;
        }
    }
}
