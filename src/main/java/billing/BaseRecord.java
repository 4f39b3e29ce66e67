package billing;

/** The common base of the records the server sends. */
public class BaseRecord {
}
