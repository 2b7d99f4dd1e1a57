package unnamed;

public class AppBaseException extends Exception {
	public AppBaseException() {
		super();
	}

	public AppBaseException(String msg) {
		super(msg);
	}
}
