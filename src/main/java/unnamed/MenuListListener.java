/*
 * Reacts to commands on one category's entry list. Add opens RecordForm for the category, back
 * returns to the main menu, and delete asks for confirmation first. Edit, or selecting an item,
 * opens the detail form. The selected list position is turned into an entry through the index map
 * that MenuScreen builds with the list, so this listener depends on MenuScreen's current list and
 * commands.
 */
package unnamed;

import com.solvezo.midlet.MSafe;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * Handles the category list. The category id is kept so every path can rebuild or return to the
 * same category.
 */
public final class MenuListListener implements CommandListener {
	private final int categoryId;

	public MenuListListener(int categoryId) {
		this.categoryId = categoryId;
	}

	public final void commandAction(Command command, Displayable dis) {
		// Commands are matched by identity against MenuScreen's getters, which return the commands
		// of the list built most recently.
		if (command == MenuScreen.getAddCommand()) {
			try {
				// Passes sequence 0 and false flags, unlike the detail form's edit, which passes
				// the entry's sequence and true.
				RecordForm.show(categoryId,0, false, false, "");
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
				Alert alert = AlertFactory.createAlert(
						LocaleHolder.getLocale().confirmation, LocaleHolder
								.getLocale().confirmDeleteText,
						0);
				alert.addCommand(MenuScreen.getYesCommand());
				alert.addCommand(MenuScreen.getNoCommand());
				MSafe.lcduiDisplay.setCurrent(alert);
				alert.setCommandListener(new CommandListener() {
					public final void commandAction(Command command, Displayable item) {
						if (command == MenuScreen.getNoCommand()) {
							try {
								MSafe.lcduiDisplay.setCurrent(MenuScreen
										.getCurrentList());
							} catch (Exception ex) {
								ex.printStackTrace();
							}
						} else if (command == MenuScreen.getYesCommand()) {
							try {
								// The selected position is looked up in the index map, which maps
								// list positions to the entries shown rather than to store
								// positions.
								int selectedItem = MenuScreen.getCurrentList()
										.getSelectedIndex();
								EntryDetails item2 = (EntryDetails) MenuScreen
										.getIndexMap().get(
												new Integer(selectedItem));
								EntryDetails.removeEntry(item2);
								// Rebuilding the list for the same category refreshes both the
								// list and the index map after the removal.
								MenuScreen.showList(MenuListListener
										.getCategoryId(MenuListListener.this));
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
				MenuScreen.showDetail(temp.sequence, category, categoryId);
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
				MenuScreen.showDetail(temp.sequence, category, categoryId);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Static accessor so the anonymous confirmation listener can read the enclosing category id.
	 */
	public static int getCategoryId(MenuListListener x) {
		return x.categoryId;
	}
}
