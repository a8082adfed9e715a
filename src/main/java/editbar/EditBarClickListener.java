/*
 * One click listener serves several edit-bar buttons, chosen by action. Actions 0 to 3 select the
 * clicked view's id with a fixed rotation and direction. Action 4 calls moveSearch(true), and any
 * other value calls moveSearch(false).
 */
package editbar;

import android.view.View;

import com.zalvifen.hubhub.ui.custom.edit.DocumentEditBar;

import editing.Direction;
import editing.Rotation;

public final class EditBarClickListener implements View.OnClickListener {

	public final DocumentEditBar editBar;

	public final int action;

	public EditBarClickListener(DocumentEditBar editBar, int action) {
		super();
		this.action = action;
		this.editBar = editBar;
	}

	@Override
	public void onClick(View v) {
		// read only so that the edit bar class is initialised
		int mode;
		final int id;
		final Rotation rotation;
		final DocumentEditBar editBar = this.editBar;
		final Direction direction;
		// 0 gives horizontal/right, 1 horizontal/left, 2 horizontal/top, and 3 vertical/bottom.
		// These four fall through to selectItem.
		switch(this.action) {
			case 0:
				mode = DocumentEditBar.MODE_DEFAULT;
				id = v.getId();
				rotation = Rotation.HORIZONTAL;
				direction = Direction.RIGHT;
				break;
			case 1:
				mode = DocumentEditBar.MODE_DEFAULT;
				id = v.getId();
				rotation = Rotation.HORIZONTAL;
				direction = Direction.LEFT;
				break;
			case 2:
				mode = DocumentEditBar.MODE_DEFAULT;
				id = v.getId();
				rotation = Rotation.HORIZONTAL;
				direction = Direction.TOP;
				break;
			case 3:
				mode = DocumentEditBar.MODE_DEFAULT;
				id = v.getId();
				rotation = Rotation.VERTICAL;
				direction = Direction.BOTTOM;
				break;
			case 4:
				mode = DocumentEditBar.MODE_DEFAULT;
				// Search actions return at once and never call selectItem.
				editBar.moveSearch(true);
				return;
			default:
				mode = DocumentEditBar.MODE_DEFAULT;
				editBar.moveSearch(false);
				// Every action outside 0 to 4 lands here. For example, 7 calls moveSearch(false).
				return;
		}
		// getClass throws NullPointerException before selectItem if the edit bar is null.
		editBar.getClass();
		editBar.selectItem(id, rotation, direction);
	}
}
