package com.bradavan.Appeal.ui.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.bradavan.Appeal.R;

import java.io.File;
import java.io.IOException;

public class PicActivity extends Activity {
	/**
	 * These request codes tell onActivityResult which launched activity is returning.
	 */
	public final static int REQUEST_CAMERA = 1; // 相机
	public final static int REQUEST_GALLERY = 2; // 本地文件
	public final static int REQUEST_CROP = 3; // 裁剪文件
	/**
	 * This is the current source or output URI. It is replaced at each step, and showSelectedImage
	 * reads whatever it holds last.
	 */
	private Uri imageUri;
	private File cameraFile;// 拍照文件
	private File cropFile;// 裁剪临时文件
	/**
	 * showSelectedImage sets this from the media DATA column or from the URI path, then checks it
	 * for an accepted extension.
	 */
	private String imagePath;// 图片完整路径
	private Bitmap bitmap;
	private boolean isLoading = false;
	Button selectButton;
	ImageView picImage;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pic);
		selectButton = (Button) findViewById(R.id.btn);
		picImage = (ImageView) findViewById(R.id.img);
		selectButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setType("image/*");
				intent.setAction(Intent.ACTION_GET_CONTENT);
				startActivityForResult(intent, REQUEST_GALLERY);
			}
		});
	}

	// 裁剪图片
	private void cropImage(Uri uri) {
		// The crop intent is not sent when the output file could not be prepared; the storage
		// branches show a toast and return.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");

		// 返回图片路径处理
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			// The crop output goes in a fixed folder under the external storage root.
			String dirPath = Environment.getExternalStorageDirectory()
					+ "/pmcylg1/";
			try {
				File file = new File(dirPath);
				// 创建文件夹并设置权限
				if (!file.exists()) {
					// mkdir creates only the last directory level, so the storage root must
					// already exist.
					file.mkdir();
					file.setReadable(true);
					file.setWritable(true);
				}

				// A single fixed temp name is used, so each crop overwrites the previous output.
				// Deleting and then recreating the file leaves an empty file for the crop activity
				// to write into.
				cropFile = new File(dirPath + "temp" + ".jpg");
				if (cropFile.exists()) {
					try {
						cropFile.delete();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (!cropFile.exists()) {
					try {
						cropFile.createNewFile();
						// 设置文件操作权限
						cropFile.setReadable(true);
						cropFile.setWritable(true);
					} catch (IOException e) {
						e.printStackTrace();
						Toast.makeText(this, "文件创建失败", Toast.LENGTH_LONG).show();
						return;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(this, "文件操作失败", Toast.LENGTH_LONG).show();
				return;
			}
		} else {
			Toast.makeText(this, "存储卡不存在", Toast.LENGTH_LONG).show();
			return;
		}

		// These extras are read by the crop activity. MEDIA_STORE's EXTRA_OUTPUT together with
		// return-data false makes it write the result into cropFile rather than return a bitmap in
		// the intent.
		intent.putExtra("crop", "true");
		intent.putExtra("scale", true);
		intent.putExtra("scaleUpIfNeeded", true);
		// 华为机型单独设置裁剪框比例，其余为 1：1
		if (android.os.Build.MODEL.contains("HUAWEI")) {

			intent.putExtra("aspectX", 9998);
			intent.putExtra("aspectY", 9999);
		} else {
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
		}

		// The crop is requested at a fixed 720 by 720 pixels.
		intent.putExtra("outputX", 720);
		intent.putExtra("outputY", 720);
		intent.putExtra("outputFormat",
				Bitmap.CompressFormat.JPEG.toString());

		// 不启用人脸识别
		intent.putExtra("noFaceDetection", true);

		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
		// imageUri is switched to the output file so that the REQUEST_CROP branch reads the
		// cropped image, not the source.
		imageUri = Uri.fromFile(cropFile);
		intent.putExtra("return-data", false);
		startActivityForResult(intent, REQUEST_CROP);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Any result other than RESULT_OK, such as a cancelled pick or crop, is ignored.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case REQUEST_CAMERA:// 拍摄
					imageUri = Uri.fromFile(cameraFile);
					cropImage(imageUri);
					break;
				case REQUEST_GALLERY:// 相册
					if (data == null) {
						Toast.makeText(this, "选择图片文件出错", Toast.LENGTH_LONG).show();
						return;
					}

					imageUri = resolveImageUri(data);
					if (imageUri == null) {
						Toast.makeText(this, "选择图片文件出错", Toast.LENGTH_LONG)
								.show();
						return;
					}
					cropImage(imageUri);
					break;
				case REQUEST_CROP:// 裁剪
					// The image is read from imageUri (the crop file), not from data. data only
					// has to be non-null.
					if (data == null) {
						return;
					} else {
						showSelectedImage();
					}
					break;
			}
		}
	}

	public void showSelectedImage() {
		if (!TextUtils.isEmpty(imageUri.getAuthority())) {
			String[] proj = {MediaStore.Images.Media.DATA};
			Cursor cursor = getContentResolver().query(imageUri, proj, null,
					null, null);

			if (cursor != null) {
				int column_index = cursor
						.getColumnIndexOrThrow(proj[0]);
				cursor.moveToFirst();
				imagePath = cursor.getString(column_index);
				if (Integer.parseInt(Build.VERSION.SDK) < 14) {
					cursor.close();
				}
			}
		} else {
			imagePath = imageUri.getPath();
		}
		if (imagePath != null) {
			// Only .png and .jpg in all-lowercase or all-uppercase pass. For example, temp.jpg is
			// accepted, while a.Jpg or b.jpeg gets the toast.
			if (imagePath.endsWith(".png") || imagePath.endsWith(".PNG")
					|| imagePath.endsWith(".jpg") || imagePath.endsWith(".JPG")) {
				Intent intent = new Intent();
				// The path is returned under "filename". setResult only records it; the activity
				// stays open.
				intent.putExtra("filename", imagePath);
				setResult(RESULT_OK, intent);

				try {
					// The ContentResolver opens both file and content URIs. A failure prints the
					// stack trace and leaves the view unchanged.
					Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
					picImage.setImageBitmap(bitmap);
				} catch (Exception e) {
					e.printStackTrace();
				}


			} else {
				Toast.makeText(this, "选择文件不正确!", Toast.LENGTH_LONG).show();

			}
		} else {
			Toast.makeText(this, "选择文件不正确!", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * 解析挑选的图片uri，file 类型的图片转换为媒体库的 content uri
	 */
	public Uri resolveImageUri(Intent data) {
		// Only file-scheme URIs whose intent type contains "image/" are converted. Every other URI
		// is returned as given.
		Uri uri = data.getData();
		String type = data.getType();
		if (uri.getScheme().equals("file") && type != null && type.contains("image/")) {
			String path = uri.getEncodedPath();
			if (path != null) {
				// Percent escapes are decoded so the path matches the stored DATA value, for
				// example %20 becomes a space.
				path = Uri.decode(path);
				ContentResolver cr = this.getContentResolver();
				StringBuffer buff = new StringBuffer();
				// The selection reads (DATA=?), with the decoded path bound as its single
				// argument.
				buff.append("(").append(MediaStore.Images.ImageColumns.DATA).append("=")
						.append("?").append(")");
				Cursor cur = cr.query(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						new String[]{MediaStore.Images.ImageColumns._ID},
						buff.toString(), new String[]{path}, null);
				cur.moveToFirst();
				int index = 0;
				// 取最后一条匹配记录的 id
				while (!cur.isAfterLast()) {
					index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
					cur.moveToNext();
				}
				// An index of 0 means no match, so the original file URI is kept.
				if (index == 0) {
					return uri;
				}
				Uri mediaUri = Uri.parse("content://media/external/images/media/"
						+ index);
				if (mediaUri != null) {
					return mediaUri;
				}
			}
		}
		return uri;
	}

	/**
	 * This frees the field bitmap's pixel memory and clears the field. The guard makes repeated
	 * calls do nothing.
	 */
	private void recycleBitmap() {
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
			bitmap = null;
		}
	}
}
