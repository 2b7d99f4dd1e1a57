/*
 * Builds the entry list for one category and the detail form for a single entry. showList creates
 * fresh commands and fills a List with the entries whose categoryId matches. It records in
 * indexMap which entry sits at each list position, shows the list and attaches a MenuListListener.
 * That listener reads the commands, list and map back through the static getters. The detail form
 * pairs the category's field labels with the entry's values and leads on to RecordForm for
 * editing.
 */
package unnamed;

import com.solvezo.midlet.MSafe;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

public final class MenuScreen {
	private static Command addCommand;
	private static Command backCommand;
	private static Command deleteCommand;
	private static Command editCommand;
	private static List currentList;
	/**
	 * The yes and no labels are read once, when the class is first used, so LocaleHolder must hold
	 * a locale by then; later locale changes do not relabel them.
	 */
	private static final Command yesCommand = new Command(LocaleHolder.getLocale().yes, Command.OK, 1);
	private static final Command noCommand = new Command(LocaleHolder.getLocale().no, Command.CANCEL, 1);
	private static Hashtable indexMap;

	public static void showList(int categoryId) throws Exception {
		// New commands on each call take their labels from the current locale, and the listener
		// compares against these same objects by identity.
		addCommand = new Command(LocaleHolder.getLocale().addNew, Command.OK, 1);
		backCommand = new Command(LocaleHolder.getLocale().back, Command.BACK, 1);
		deleteCommand = new Command(LocaleHolder.getLocale().delete, Command.OK, 1);
		editCommand = new Command(LocaleHolder.getLocale().showDetails, Command.OK, 1);

		currentList = buildList(categoryId);
		// An empty list gets only add and back; removing SELECT_COMMAND means a tap cannot try to
		// open an entry that is not there.
		if (currentList.size() != 0) {
			currentList.addCommand(editCommand);
			currentList.addCommand(addCommand);
			currentList.addCommand(backCommand);
			currentList.addCommand(deleteCommand);
		} else {
			currentList.addCommand(addCommand);
			currentList.addCommand(backCommand);
			currentList.removeCommand(List.SELECT_COMMAND);
		}

		MSafe.lcduiDisplay.setCurrent(currentList);
		currentList.setCommandListener(new MenuListListener(categoryId));
	}

	private static List buildList(int categoryId) throws Exception {
		// The empty title is replaced by the category title below.
		List list = new List("", List.IMPLICIT);
		// Replaced on every build, so positions always refer to the list now shown; for example
		// the third matching entry is stored under Integer 2.
		indexMap = new Hashtable();
		Enumeration e = EntryDetails.listAll();
		int index = 0;
		// If no category has this id, findByCategory returns one with id 0 and a null title, and
		// the list then gathers the entries whose categoryId is 0.
		Category category = Category.findByCategory(categoryId);
		list.setTitle(category.title);
		while (e.hasMoreElements()) {
			EntryDetails entry = (EntryDetails) e.nextElement();
			if (entry.categoryId == category.categoryId) {
				list.append(entry.name, null);
				indexMap.put(new Integer(index), entry);
				index++;
			}
		}
		return list;
	}

	/**
	 * Counts the same entries that buildList would show for this category.
	 */
	public static int countItems(int categoryId) throws Exception {

		int count = 0;
		Enumeration e = EntryDetails.listAll();
		while (e.hasMoreElements()) {
			EntryDetails entry = (EntryDetails) e.nextElement();
			// The category is looked up once per entry, so the category store is opened again on
			// each pass; the filter matches buildList's.
			if (entry.categoryId == Category.findByCategory(categoryId).categoryId) {
				count++;
			}
		}
		return count;
	}

	private static void buildDetailForm(final int savedSequence, final int savedCategoryId, final int listCategoryId) throws Exception {
		Form form = new Form(LocaleHolder.getLocale().details);
		final Command back = new Command(LocaleHolder.getLocale().back, Command.BACK, 1);
		final Command edit = new Command(LocaleHolder.getLocale().edit, Command.OK, 1);
		EntryDetails entry = EntryDetails.findBySequence(savedSequence);
		CategoryEntry category = CategoryEntry.findByCategoryId(savedCategoryId);


		// Labels and values line up by index: position 0 pairs the category label with the entry
		// name, and positions 1 to 9 pair the nine details.
		String [] displayLabels = {
				category.label,
				category.detailOne,
				category.detailTwo,
				category.detailThree,
				category.detailFour,
				category.detailFive,
				category.detailSix,
				category.detailSeven,
				category.detailEight,
				category.detailNine
		};

		String [] values = {				
				entry.name,
				entry.detail1,
				entry.detail2,
				entry.detail3,
				entry.detail4,
				entry.detail5,
				entry.detail6,
				entry.detail7,
				entry.detail8,
				entry.detail9
		};


		StringItem [] items = new StringItem[displayLabels.length];


		// fields whose label is empty are not shown
		for (int i = 0; i < displayLabels.length; i++) 
		{
			items[i] = new StringItem(displayLabels[i] + ":", values[i]);
			if(!displayLabels[i].equals(""))
			{
				form.append(items[i]);
			}
		}

		form.addCommand(back);
		form.addCommand(edit);
		MSafe.lcduiDisplay.setCurrent(form);
		form.setCommandListener(new CommandListener() {
			public final void commandAction(Command command, Displayable item) {
				if (command == back) {
					try {
						MSafe.lcduiDisplay.setCurrent(MenuScreen
								.getCurrentList());
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				} else if (command == edit) {
					try {
						// Edit reopens RecordForm for the list's category, not the entry's saved
						// category, passing the entry's sequence and the flag set to true.
						RecordForm.show(listCategoryId, savedSequence, true,
								false, "");
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}

			}
		});
	}

	public static Command getAddCommand() {
		return addCommand;
	}

	public static Command getBackCommand() {
		return backCommand;
	}

	public static Command getDeleteCommand() {
		return deleteCommand;
	}

	public static List getCurrentList() {
		return currentList;
	}

	public static Command getYesCommand() {
		return yesCommand;
	}

	public static Command getNoCommand() {
		return noCommand;
	}

	public static Hashtable getIndexMap() {
		return indexMap;
	}

	public static Command getEditCommand() {
		return editCommand;
	}

	public static void showDetail(int sequence, int category, int listCategoryId)
			throws Exception {
		buildDetailForm(sequence, category, listCategoryId);
	}
}
