package unnamed;

import java.io.DataInputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

/**
 * Picks the file to import. It lists the file system's roots, then the chosen folder's content: a
 * folder opens, ".." goes up, a file is picked. Picking sets fileName and shows the import
 * confirmation, whose Yes and No are the transfer screen's own commands, handled by its listener.
 */
public final class FileBrowser implements CommandListener {

	/** URL of the picked file, which the transfer screen imports on Yes. */
	public static String fileName;

	/** The transfer screen's No and Yes commands and the listener that handles them. */
	public Command noCommand;
	public Command yesCommand;
	public CommandListener listener;
	public Display disp;

	private static final String URL_PREFIX = "file:///";
	private static final String UP_DIRECTORY = "..";

	/** The folder shown, such as "e/" or "e/backup/"; "" while the roots are shown. */
	private String currentDir = "";
	private List browser;
	private Command viewCommand;
	private Command propertiesCommand;
	private Command backCommand;

	public final void showForm() {
		viewCommand = new Command(LocaleHolder.getLocale().view, Command.ITEM, 1);
		propertiesCommand = new Command(LocaleHolder.getLocale().properties, Command.ITEM, 2);
		backCommand = new Command(LocaleHolder.getLocale().back, Command.BACK, 3);
		showDirectory("");
	}

	private void showDirectory(String dir) {
		try {
			List list = new List(dir.equals("") ? LocaleHolder.getLocale().importLabel : dir, List.IMPLICIT);
			if (dir.equals("")) {
				for (Enumeration roots = FileSystemRegistry.listRoots(); roots.hasMoreElements();) {
					list.append((String) roots.nextElement(), null);
				}
			} else {
				list.append(UP_DIRECTORY, null);
				FileConnection connection = (FileConnection) Connector.open(URL_PREFIX + dir, Connector.READ);
				for (Enumeration names = connection.list(); names.hasMoreElements();) {
					list.append((String) names.nextElement(), null);
				}
				connection.close();
			}
			list.addCommand(viewCommand);
			list.addCommand(propertiesCommand);
			list.addCommand(backCommand);
			list.setCommandListener(this);
			currentDir = dir;
			browser = list;
			disp.setCurrent(list);
		} catch (Exception e) {
			e.printStackTrace();
			showError();
		}
	}

	public final void commandAction(Command c, Displayable d) {
		if (c == backCommand) {
			disp.setCurrent(DataTransferScreen.currentForm);
			return;
		}
		String selected = browser.getString(browser.getSelectedIndex());
		if (c == propertiesCommand) {
			if (!selected.equals(UP_DIRECTORY)) {
				showProperties(currentDir + selected);
			}
		} else if (c == viewCommand || c == List.SELECT_COMMAND) {
			if (selected.equals(UP_DIRECTORY)) {
				// "e/backup/" goes up to "e/", and "e/" to the roots
				showDirectory(currentDir.substring(0, currentDir.lastIndexOf('/', currentDir.length() - 2) + 1));
			} else if (selected.endsWith("/")) {
				showDirectory(currentDir + selected);
			} else {
				pickFile(currentDir + selected);
			}
		}
	}

	/**
	 * The export wrote its creation time as the file's first long; the confirmation shows it.
	 */
	private void pickFile(String path) {
		try {
			fileName = URL_PREFIX + path;
			FileConnection connection = (FileConnection) Connector.open(fileName, Connector.READ);
			DataInputStream in = connection.openDataInputStream();
			long created = in.readLong();
			in.close();
			connection.close();

			Alert confirm = AlertFactory.createAlert(LocaleHolder.getLocale().confirmation,
					LocaleHolder.getLocale().importConfirmPrefix + " " + formatDate(created)
							+ LocaleHolder.getLocale().importConfirmSuffix + "\n"
							+ LocaleHolder.getLocale().importOverwriteWarning, 0);
			confirm.addCommand(yesCommand);
			confirm.addCommand(noCommand);
			confirm.setCommandListener(listener);
			disp.setCurrent(confirm);
		} catch (Exception e) {
			e.printStackTrace();
			showError();
		}
	}

	private void showProperties(String path) {
		try {
			FileConnection connection = (FileConnection) Connector.open(URL_PREFIX + path, Connector.READ);
			Form form = new Form(LocaleHolder.getLocale().properties);
			form.append(new StringItem(LocaleHolder.getLocale().nameLabel + ":", connection.getName()));
			form.append(new StringItem(LocaleHolder.getLocale().typeLabel + ":",
					DataTransferScreen.getFileTypeNames()[connection.isDirectory() ? 1 : 0]));
			form.append(new StringItem(null, formatDate(connection.lastModified())));

			ChoiceGroup attributes = new ChoiceGroup(LocaleHolder.getLocale().attributes, ChoiceGroup.MULTIPLE,
					DataTransferScreen.getAttributeNames(), null);
			attributes.setSelectedIndex(0, connection.canRead());
			attributes.setSelectedIndex(1, connection.canWrite());
			attributes.setSelectedIndex(2, connection.isHidden());
			form.append(attributes);
			connection.close();

			final Command back = new Command(LocaleHolder.getLocale().back, Command.BACK, 1);
			form.addCommand(back);
			form.setCommandListener(new CommandListener() {
				public final void commandAction(Command c, Displayable d) {
					disp.setCurrent(browser);
				}
			});
			disp.setCurrent(form);
		} catch (Exception e) {
			e.printStackTrace();
			showError();
		}
	}

	private static String formatDate(long time) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date(time));
		return calendar.get(Calendar.DAY_OF_MONTH) + " "
				+ DataTransferScreen.getMonthNames()[calendar.get(Calendar.MONTH)] + " "
				+ calendar.get(Calendar.YEAR);
	}

	/**
	 * The error alert returns to the list shown, or to the transfer form when none is.
	 */
	private void showError() {
		try {
			disp.setCurrent(AlertFactory.createAlert(LocaleHolder.getLocale().error, LocaleHolder.getLocale().parseError, 0),
					browser != null ? (Displayable) browser : DataTransferScreen.currentForm);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
