package unnamed;

/**
 * The transfer that an ExportThread runs: the screen whose data it exports and whose form it returns
 * to.
 */
public final class DataTransferTask {
	private final DataTransferScreen screen;

	public DataTransferTask(DataTransferScreen screen) {
		this.screen = screen;
	}

	public static DataTransferScreen getScreen(DataTransferTask task) {
		return task.screen;
	}
}
