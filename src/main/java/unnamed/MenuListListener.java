package unnamed;

import com.solvezo.midlet.MSafe;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * Handles the category list. The mode is kept so every path can rebuild or return to the same
 * category.
 */
public final class MenuListListener implements CommandListener {
	private final int mode;

	public MenuListListener(int mode) {
		this.mode = mode;
	}

	public final void commandAction(Command command, Displayable dis) {
		if (command == MenuScreen.getAddCommand()) {
			try {
				RecordForm.show(mode,0, false, false, "");
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else if (command == MenuScreen.getBackCommand()) {
			try {
				CommandMenu.showMainMenu();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} 
		else if (command == MenuScreen.getDeleteCommand()) {
			try {
				int selectedItem = MenuScreen.getCurrentList()
						.getSelectedIndex();
				String selection = MenuScreen.getCurrentList().getString(
						selectedItem);

				Alert alert = AlertFactory.createAlert(
						LocaleHolder.getLocale().confirmation, LocaleHolder
								.getLocale().confirmDeleteText,
						0);
				// The shared open and cancel commands act as yes and no on this confirmation.
				alert.addCommand(MenuScreen.getOpenCommand());
				alert.addCommand(MenuScreen.getCancelCommand());
				MSafe.lcduiDisplay.setCurrent(alert);
				alert.setCommandListener(new CommandListener() {
					public final void commandAction(Command command, Displayable item) {
						if (command == MenuScreen.getCancelCommand()) {
							try {
								MSafe.lcduiDisplay.setCurrent(MenuScreen
										.getCurrentList());
							} catch (Exception ex) {
								ex.printStackTrace();
							}
						} else if (command == MenuScreen.getOpenCommand()) {
							try {
								// The index is read again when the user confirms, and mapped
								// through the current index map.
								int selectedItem = MenuScreen.getCurrentList()
										.getSelectedIndex();
								EntryDetails item2 = (EntryDetails) MenuScreen
										.getIndexMap().get(
												new Integer(selectedItem));
								EntryDetails.removeEntry(item2);
								// Rebuilding refreshes both the list and the index map, so
								// positions match the entries that remain.
								MenuScreen.showList(MenuListListener
										.getMode(MenuListListener.this));
							} catch (Exception ex) {
								ex.printStackTrace();
							}
						}

					}
				});
			} catch (Exception ex) {
				ex.printStackTrace();
			}

		} 
		else if (command == MenuScreen.getEditCommand()) {
			try {
				int selectedItem = MenuScreen.getCurrentList()
						.getSelectedIndex();
				EntryDetails temp = (EntryDetails) MenuScreen
						.getIndexMap().get(new Integer(selectedItem));
				int category = temp.categoryId;
				MenuScreen.showDetail(temp.sequence, category, mode);
			} catch (Exception ex) {
				ex.printStackTrace();
			}

		} 
		else if (command == List.SELECT_COMMAND) {
			try {
				int selectedItem = MenuScreen.getCurrentList()
						.getSelectedIndex();
				EntryDetails temp = (EntryDetails) MenuScreen
						.getIndexMap().get(new Integer(selectedItem));
				int category = temp.categoryId;
				MenuScreen.showDetail(temp.sequence, category, mode);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Static accessor so the anonymous confirmation listener can read the enclosing mode.
	 */
	public static int getMode(MenuListListener x) {
		return x.mode;
	}
}
