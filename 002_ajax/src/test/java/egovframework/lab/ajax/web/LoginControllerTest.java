/*
 * Integration tests for a login flow whose failure count lives in the HTTP session. One
 * MockHttpSession field is shared by every request within a test. JUnit builds a new test instance
 * per method, so each test starts with an empty session. login() always posts as user1.
 */
package egovframework.lab.ajax.web;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:spring/context.xml")
public class LoginControllerTest {

	@Autowired private WebApplicationContext context;
	private MockMvc mockMvc;
	private MockHttpSession session = new MockHttpSession();

	@Before
	public void setUp() {
		mockMvc = MockMvcBuilders.webAppContextSetup(context).build();
	}

	private ResultActions login(String password) throws Exception {
		return mockMvc.perform(post("/loginProcess.do").session(session).param("id", "user1").param("password", password));
	}

	@Test
	public void wrongPasswordGivesLoginView() throws Exception {
		login("wrong").andExpect(view().name("login"));
	}

	@Test
	public void fifthAttemptInSessionIsLockedOutUntilClean() throws Exception {
		for (int i = 0; i < 4; i++) {
			login("wrong");
		}
		// After four failures in this session, the fifth attempt is refused even with the correct
		// password.
		login("pass1").andExpect(redirectedUrl("/loginfail.do?failCount=5"));
		mockMvc.perform(get("/clean.do").session(session));
		// The attribute is compared with Integer 0, so clean.do must store zero rather than remove
		// it; a missing attribute would read as null and fail.
		assertEquals(0, session.getAttribute("UserAccountCount"));
		// With the count cleared, a correct login redirects with failCount=1, since the redirect
		// counts this attempt too.
		login("pass1").andExpect(redirectedUrl("/employeelist.do?failCount=1"));
	}
}
