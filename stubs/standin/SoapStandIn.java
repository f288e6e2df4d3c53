/*
 * Stand-in for the three remote SOAP services that IMSoapHelper calls, which can't be had here:
 * the SMS service (SMService, path /sms), the note service (WebSrv, path /note) and the
 * organization service (Service, path /org). It is not those services: a small server on the JDK's
 * own HTTP server that keeps everything in memory, so that the library, its example and its tests
 * run on this machine. It reads the request element by its local name and answers document/literal
 * in the SOAP version of the request.
 *
 * Start: java stubs/standin/SoapStandIn.java PORT NOTE_USER NOTE_PASSWORD [SMS_USER SMS_PASSWORD]
 * Without an SMS account, any SMServiceHeader is taken, an empty one included.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SoapStandIn {

	private static final String SOAP11 = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String SOAP12 = "http://www.w3.org/2003/05/soap-envelope";

	private interface Operations {
		String call(String operation, Element request, Document envelope);
	}

	private final String noteUser, notePassword, smsUser, smsPassword;
	private final Map<String, List<String>> smsByMobile = new HashMap<>();
	/** imId to {mobile, member type}. */
	private final Map<String, String[]> bindings = new HashMap<>();
	private final Map<String, List<String>> notesByUser = new HashMap<>();
	/** "hamletid/zzid" to the administrator's user name. */
	private final Map<String, String> orgAdmins = new HashMap<>();
	private HttpServer server;

	/** smsUser null: the SMS service takes any header. */
	public SoapStandIn(String noteUser, String notePassword, String smsUser, String smsPassword) {
		this.noteUser = noteUser;
		this.notePassword = notePassword;
		this.smsUser = smsUser;
		this.smsPassword = smsPassword;
	}

	public static void main(String[] args) throws IOException {
		SoapStandIn standIn = new SoapStandIn(args[1], args[2], args.length > 4 ? args[3] : null,
				args.length > 4 ? args[4] : null);
		standIn.start(Integer.parseInt(args[0]));
		System.out.println("SOAP stand-in on http://localhost:" + args[0] + "/sms, /note and /org");
	}

	public void start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/sms", exchange -> handle(exchange, this::sms, null));
		server.createContext("/note", exchange -> handle(exchange, this::note, null));
		server.createContext("/org", exchange -> handle(exchange, this::org, "result"));
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	/** resultName null: the result element is the operation's name followed by "Result". */
	private void handle(HttpExchange exchange, Operations operations, String resultName) throws IOException {
		String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
		boolean soap12 = contentType != null && contentType.contains("application/soap+xml");
		String body;
		int status = 200;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Document envelope = factory.newDocumentBuilder().parse(exchange.getRequestBody());
			Element request = firstElement(envelope.getElementsByTagNameNS("*", "Body").item(0));
			String operation = request.getLocalName();
			String result = operations.call(operation, request, envelope);
			String name = resultName != null ? resultName : operation + "Result";
			body = "<" + operation + "Response xmlns=\"" + request.getNamespaceURI() + "\"><" + name + ">"
					+ escape(result) + "</" + name + "></" + operation + "Response>";
		} catch (Exception e) {
			status = 500;
			String reason = escape(String.valueOf(e.getMessage()));
			body = soap12
					? "<soap:Fault><soap:Code><soap:Value>soap:Sender</soap:Value></soap:Code><soap:Reason>"
							+ "<soap:Text xml:lang=\"en\">" + reason + "</soap:Text></soap:Reason></soap:Fault>"
					: "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + reason
							+ "</faultstring></soap:Fault>";
		}
		byte[] reply = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\""
				+ (soap12 ? SOAP12 : SOAP11) + "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>")
				.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type",
				(soap12 ? "application/soap+xml" : "text/xml") + "; charset=utf-8");
		exchange.sendResponseHeaders(status, reply.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(reply);
		}
	}

	private String sms(String operation, Element request, Document envelope) {
		if (smsUser != null) {
			Node header = envelope.getElementsByTagNameNS("*", "SMServiceHeader").item(0);
			if (header == null || !smsUser.equals(text(header, "UserID"))
					|| !smsPassword.equals(text(header, "PassWord"))) {
				throw new IllegalArgumentException("SMServiceHeader: wrong user or password");
			}
		}
		String imId = text(request, "strImID");
		String mobile = text(request, "strMobile");
		switch (operation) {
		case "SYS2Mobile":
			String dstMobile = text(request, "strDstMobile");
			String message = text(request, "strMessage");
			if (isEmpty(dstMobile) || isEmpty(message)) {
				return "-1";
			}
			List<String> sent = smsByMobile.computeIfAbsent(dstMobile, k -> new ArrayList<>());
			sent.add(message);
			System.out.println("SMS to " + dstMobile + ": " + message);
			return String.valueOf(sent.size());
		case "BindMobile":
			if (isEmpty(mobile) || isEmpty(imId)) {
				return "-1";
			}
			if (bindings.containsKey(imId)) {
				return "0";
			}
			bindings.put(imId, new String[] { mobile, text(request, "nImType") });
			return "1";
		case "RebindMobile":
			if (!bindings.containsKey(imId)) {
				return "0";
			}
			bindings.put(imId, new String[] { mobile, text(request, "nImType") });
			return "1";
		case "UnbindMobile":
			return bindings.remove(imId) != null ? "1" : "0";
		case "SetUserType":
			String[] binding = bindings.get(imId);
			if (binding == null) {
				return "0";
			}
			binding[1] = text(request, "nImType");
			return "1";
		default:
			throw new IllegalArgumentException("no operation " + operation);
		}
	}

	private String note(String operation, Element request, Document envelope) {
		if (!operation.equals("BC_SendMessageSingle")) {
			throw new IllegalArgumentException("no operation " + operation);
		}
		if (!noteUser.equals(text(request, "username")) || !notePassword.equals(text(request, "password"))) {
			return "-1";
		}
		String destUser = text(request, "destuser");
		if (isEmpty(destUser)) {
			return "0";
		}
		String note = text(request, "title") + " " + text(request, "url");
		List<String> notes = notesByUser.computeIfAbsent(destUser, k -> new ArrayList<>());
		notes.add(note);
		System.out.println("Note to " + destUser + ": " + note);
		return String.valueOf(notes.size());
	}

	private String org(String operation, Element request, Document envelope) {
		String key = text(request, "hamletid") + "/" + text(request, "zzid");
		switch (operation) {
		case "setzuzhiadmin":
			orgAdmins.put(key, text(request, "uname"));
			return "1";
		case "delzuzhiadmin":
			return orgAdmins.remove(key) != null ? "1" : "0";
		default:
			throw new IllegalArgumentException("no operation " + operation);
		}
	}

	/** The text of the first element below parent with that local name, or null. */
	private static String text(Node parent, String localName) {
		Node node = ((Element) parent).getElementsByTagNameNS("*", localName).item(0);
		return node == null ? null : node.getTextContent();
	}

	private static Element firstElement(Node parent) {
		Node node = parent.getFirstChild();
		while (!(node instanceof Element)) {
			node = node.getNextSibling();
		}
		return (Element) node;
	}

	private static boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}

	private static String escape(String value) {
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
