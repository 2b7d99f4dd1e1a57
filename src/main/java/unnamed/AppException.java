package unnamed;

public final class AppException extends AppBaseException {
	public AppException() {
		super();
	}

	public AppException(String msg) {
		super(msg);
	}
}
